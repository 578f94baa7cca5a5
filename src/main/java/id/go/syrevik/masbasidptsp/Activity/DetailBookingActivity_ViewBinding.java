/*
 * Binds each view field of DetailBookingActivity to the view with the matching id, and releases
 * the fields again. ButterKnife.bind(activity) finds this class from the activity's class name and
 * calls the one-argument constructor. The constructor fills every field from a root view, and
 * unbind sets them back to null. An instance can be cleared only once.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.syrevik.masbasidptsp.R;

public class DetailBookingActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as cleared.
   */
  private DetailBookingActivity target;

  public DetailBookingActivity_ViewBinding(DetailBookingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DetailBookingActivity_ViewBinding(DetailBookingActivity target, View source) {
    this.target = target;

    // A lookup throws an exception that names the field when the id is absent or the view has
    // another type. A layout missing any of these ids therefore stops onCreate.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvNamaWisata = Utils.findRequiredViewAsType(source, R.id.tvNamaWisata, "field 'tvNamaWisata'", TextView.class);
    target.tvNoAntrian = Utils.findRequiredViewAsType(source, R.id.tvNoAntrian, "field 'tvNoAntrian'", TextView.class);
    target.tvNIK = Utils.findRequiredViewAsType(source, R.id.tvNIK, "field 'tvNIK'", TextView.class);
    target.tvNoTelp = Utils.findRequiredViewAsType(source, R.id.tvNoTelp, "field 'tvNoTelp'", TextView.class);
    target.tvNama = Utils.findRequiredViewAsType(source, R.id.tvNama, "field 'tvNama'", TextView.class);
    target.tvTanggalPelayanan = Utils.findRequiredViewAsType(source, R.id.tvTanggalPelayanan, "field 'tvTanggalPelayanan'", TextView.class);
    target.tvJamPelayanan = Utils.findRequiredViewAsType(source, R.id.tvJamPelayanan, "field 'tvJamPelayanan'", TextView.class);
    target.tvJenisLayanan = Utils.findRequiredViewAsType(source, R.id.tvJenisLayanan, "field 'tvJenisLayanan'", TextView.class);
    target.tvJenisLoket = Utils.findRequiredViewAsType(source, R.id.tvJenisLoket, "field 'tvJenisLoket'", TextView.class);
    target.btnVerif = Utils.findRequiredViewAsType(source, R.id.btnVerif, "field 'btnVerif'", Button.class);
    target.tvKodeBooking = Utils.findRequiredViewAsType(source, R.id.tvKodeBooking, "field 'tvKodeBooking'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailBookingActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views.
    target.ivBack = null;
    target.tvNamaWisata = null;
    target.tvNoAntrian = null;
    target.tvNIK = null;
    target.tvNoTelp = null;
    target.tvNama = null;
    target.tvTanggalPelayanan = null;
    target.tvJamPelayanan = null;
    target.tvJenisLayanan = null;
    target.tvJenisLoket = null;
    target.btnVerif = null;
    target.tvKodeBooking = null;
  }
}
