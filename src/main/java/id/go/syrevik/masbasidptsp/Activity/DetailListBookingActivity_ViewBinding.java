/*
 * Binds each view field of DetailListBookingActivity, including the verification status text, to
 * the view with the matching id, and releases the fields again. ButterKnife.bind(activity) reaches
 * this class and calls the one-argument constructor, which takes the window's decor view as the
 * root. unbind sets every field back to null and can succeed only once per instance.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.syrevik.masbasidptsp.R;

public class DetailListBookingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private DetailListBookingActivity target;

  public DetailListBookingActivity_ViewBinding(DetailListBookingActivity target) {
    // The decor view holds the content only after setContentView, so the activity must bind after
    // setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  public DetailListBookingActivity_ViewBinding(DetailListBookingActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws an exception that names the field. Every id
    // here must therefore exist in activity_detail_list_booking.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvNamaWisata = Utils.findRequiredViewAsType(source, R.id.tvNamaWisata, "field 'tvNamaWisata'", TextView.class);
    target.tvNoAntrian = Utils.findRequiredViewAsType(source, R.id.tvNoAntrian, "field 'tvNoAntrian'", TextView.class);
    target.tvKodeBooking = Utils.findRequiredViewAsType(source, R.id.tvKodeBooking, "field 'tvKodeBooking'", TextView.class);
    target.tvNIK = Utils.findRequiredViewAsType(source, R.id.tvNIK, "field 'tvNIK'", TextView.class);
    target.tvNoTelp = Utils.findRequiredViewAsType(source, R.id.tvNoTelp, "field 'tvNoTelp'", TextView.class);
    target.tvNama = Utils.findRequiredViewAsType(source, R.id.tvNama, "field 'tvNama'", TextView.class);
    target.tvTanggalPelayanan = Utils.findRequiredViewAsType(source, R.id.tvTanggalPelayanan, "field 'tvTanggalPelayanan'", TextView.class);
    target.tvJamPelayanan = Utils.findRequiredViewAsType(source, R.id.tvJamPelayanan, "field 'tvJamPelayanan'", TextView.class);
    target.tvJenisLayanan = Utils.findRequiredViewAsType(source, R.id.tvJenisLayanan, "field 'tvJenisLayanan'", TextView.class);
    target.tvJenisLoket = Utils.findRequiredViewAsType(source, R.id.tvJenisLoket, "field 'tvJenisLoket'", TextView.class);
    target.tvStatusVerif = Utils.findRequiredViewAsType(source, R.id.tvStatusVerif, "field 'tvStatusVerif'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailListBookingActivity target = this.target;
    // A repeated unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null lets the views be released even while the activity object lives on.
    target.ivBack = null;
    target.tvNamaWisata = null;
    target.tvNoAntrian = null;
    target.tvKodeBooking = null;
    target.tvNIK = null;
    target.tvNoTelp = null;
    target.tvNama = null;
    target.tvTanggalPelayanan = null;
    target.tvJamPelayanan = null;
    target.tvJenisLayanan = null;
    target.tvJenisLoket = null;
    target.tvStatusVerif = null;
  }
}
