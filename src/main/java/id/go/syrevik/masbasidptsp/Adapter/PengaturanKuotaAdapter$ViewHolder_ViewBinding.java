/*
 * Binds the ten views of a quota settings row into the holder's fields by looking each up by id in
 * the row view: the day label, arrow, five text inputs, the hide and save buttons and the
 * expandable section. unbind nulls all ten fields so the holder no longer keeps the views, after
 * which the binding is spent.
 */
package id.go.syrevik.masbasidptsp.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.syrevik.masbasidptsp.R;

public class PengaturanKuotaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PengaturanKuotaAdapter.ViewHolder target;

  public PengaturanKuotaAdapter$ViewHolder_ViewBinding(PengaturanKuotaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both the id and the view's type and throws, naming the field, if the row
    // layout lacks the view or it has another type.
    target.itemHari = Utils.findRequiredViewAsType(source, R.id.itemHari, "field 'itemHari'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageButton.class);
    target.etTempat = Utils.findRequiredViewAsType(source, R.id.etTempat, "field 'etTempat'", EditText.class);
    target.etJamMulai = Utils.findRequiredViewAsType(source, R.id.etJamMulai, "field 'etJamMulai'", EditText.class);
    target.etWaktuPelayanan = Utils.findRequiredViewAsType(source, R.id.etWaktuPelayanan, "field 'etWaktuPelayanan'", EditText.class);
    target.etUntukMelayani = Utils.findRequiredViewAsType(source, R.id.etUntukMelayani, "field 'etUntukMelayani'", EditText.class);
    target.etKuota = Utils.findRequiredViewAsType(source, R.id.etKuota, "field 'etKuota'", EditText.class);
    target.btnHide = Utils.findRequiredViewAsType(source, R.id.btnHide, "field 'btnHide'", Button.class);
    target.btSimpan = Utils.findRequiredViewAsType(source, R.id.btSimpan, "field 'btSimpan'", Button.class);
    target.layoutExpand = Utils.findRequiredViewAsType(source, R.id.layoutExpand, "field 'layoutExpand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PengaturanKuotaAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise silently null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding holds no reference to
    // the holder once unbind returns.
    this.target = null;

    target.itemHari = null;
    target.arrow = null;
    target.etTempat = null;
    target.etJamMulai = null;
    target.etWaktuPelayanan = null;
    target.etUntukMelayani = null;
    target.etKuota = null;
    target.btnHide = null;
    target.btSimpan = null;
    target.layoutExpand = null;
  }
}
