/*
 * Connects MainActivity's view fields to the views in its layout, and clears them again. The
 * one-argument constructor searches under the window's decor view, and the two-argument one
 * searches under any given root. Either way, each field receives the view with the matching id,
 * cast to the field's type, and a missing or wrongly typed view fails during construction. unbind
 * nulls every field and the stored target, so the activity no longer holds its views. A second
 * unbind throws.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.syrevik.masbasidptsp.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root of the whole window, so this form needs setContentView to have
    // run first, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the exception thrown when the id is missing or the view
    // is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNama = Utils.findRequiredViewAsType(source, R.id.tvNama, "field 'tvNama'", TextView.class);
    target.tvJabatan = Utils.findRequiredViewAsType(source, R.id.tvJabatan, "field 'tvJabatan'", TextView.class);
    target.cardPTSPListBooking = Utils.findRequiredViewAsType(source, R.id.cardPTSPListBooking, "field 'cardPTSPListBooking'", LinearLayout.class);
    target.cardPTSPVerifBooking = Utils.findRequiredViewAsType(source, R.id.cardPTSPVerifBooking, "field 'cardPTSPVerifBooking'", LinearLayout.class);
    target.cardPTSPLaporTempat = Utils.findRequiredViewAsType(source, R.id.cardPTSPLaporTempat, "field 'cardPTSPLaporTempat'", LinearLayout.class);
    target.cardPTSPHistoryLaporTempat = Utils.findRequiredViewAsType(source, R.id.cardPTSPHistoryLaporTempat, "field 'cardPTSPHistoryLaporTempat'", LinearLayout.class);
    // layoutTempat and layoutPTSP are required like the rest, so the layout must contain both even
    // though the activity never reads them.
    target.layoutTempat = Utils.findRequiredViewAsType(source, R.id.layoutTempat, "field 'layoutTempat'", LinearLayout.class);
    target.cardPTSPPengaturanKuota = Utils.findRequiredViewAsType(source, R.id.cardPTSPPengaturanKuota, "field 'cardPTSPPengaturanKuota'", LinearLayout.class);
    target.cardPTSPJenisLayanan = Utils.findRequiredViewAsType(source, R.id.cardPTSPJenisLayanan, "field 'cardPTSPJenisLayanan'", LinearLayout.class);
    target.layoutPTSP = Utils.findRequiredViewAsType(source, R.id.layoutPTSP, "field 'layoutPTSP'", LinearLayout.class);
    target.cardPTSPJenisLoket = Utils.findRequiredViewAsType(source, R.id.cardPTSPJenisLoket, "field 'cardPTSPJenisLoket'", LinearLayout.class);
    target.tvKuota = Utils.findRequiredViewAsType(source, R.id.tvKuota, "field 'tvKuota'", TextView.class);
    target.tvPendaftar = Utils.findRequiredViewAsType(source, R.id.tvPendaftar, "field 'tvPendaftar'", TextView.class);
    target.tvSisaKuota = Utils.findRequiredViewAsType(source, R.id.tvSisaKuota, "field 'tvSisaKuota'", TextView.class);
    target.tvSudahDatang = Utils.findRequiredViewAsType(source, R.id.tvSudahDatang, "field 'tvSudahDatang'", TextView.class);
    target.tvBelumDatang = Utils.findRequiredViewAsType(source, R.id.tvBelumDatang, "field 'tvBelumDatang'", TextView.class);
    target.tvKuota2 = Utils.findRequiredViewAsType(source, R.id.tvKuota2, "field 'tvKuota2'", TextView.class);
    target.tvPendaftar2 = Utils.findRequiredViewAsType(source, R.id.tvPendaftar2, "field 'tvPendaftar2'", TextView.class);
    target.tvSisaKuota2 = Utils.findRequiredViewAsType(source, R.id.tvSisaKuota2, "field 'tvSisaKuota2'", TextView.class);
    target.tvSudahDatang2 = Utils.findRequiredViewAsType(source, R.id.tvSudahDatang2, "field 'tvSudahDatang2'", TextView.class);
    target.tvBelumDatang2 = Utils.findRequiredViewAsType(source, R.id.tvBelumDatang2, "field 'tvBelumDatang2'", TextView.class);
    target.tvNamaMenu = Utils.findRequiredViewAsType(source, R.id.tvNamaMenu, "field 'tvNamaMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Because target is cleared first, a repeated unbind fails immediately instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the activity's references to the views, so the view tree no
    // longer stays reachable through these fields.
    target.toolbar = null;
    target.tvNama = null;
    target.tvJabatan = null;
    target.cardPTSPListBooking = null;
    target.cardPTSPVerifBooking = null;
    target.cardPTSPLaporTempat = null;
    target.cardPTSPHistoryLaporTempat = null;
    target.layoutTempat = null;
    target.cardPTSPPengaturanKuota = null;
    target.cardPTSPJenisLayanan = null;
    target.layoutPTSP = null;
    target.cardPTSPJenisLoket = null;
    target.tvKuota = null;
    target.tvPendaftar = null;
    target.tvSisaKuota = null;
    target.tvSudahDatang = null;
    target.tvBelumDatang = null;
    target.tvKuota2 = null;
    target.tvPendaftar2 = null;
    target.tvSisaKuota2 = null;
    target.tvSudahDatang2 = null;
    target.tvBelumDatang2 = null;
    target.tvNamaMenu = null;
  }
}
