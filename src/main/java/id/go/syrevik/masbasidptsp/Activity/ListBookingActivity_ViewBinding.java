/*
 * Finds each view that ListBookingActivity uses by its id and stores it in the matching field.
 * unbind sets them all back to null. Utils.findRequiredViewAsType fails at bind time when an id is
 * absent or its view has a different type, so a layout change shows up at once instead of as a
 * later null.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import id.go.syrevik.masbasidptsp.R;

public class ListBookingActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind clears the same activity it filled. It is null once unbind has run.
   */
  private ListBookingActivity target;

  public ListBookingActivity_ViewBinding(ListBookingActivity target) {
    // Searches the window's decor view, so it only finds the views after setContentView has run,
    // as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches the given root instead, which lets the same field assignments work on any view tree
   * holding these ids.
   */
  public ListBookingActivity_ViewBinding(ListBookingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSortir = Utils.findRequiredViewAsType(source, R.id.tvSortir, "field 'tvSortir'", TextView.class);
    target.btToggleText = Utils.findRequiredViewAsType(source, R.id.bt_toggle_text, "field 'btToggleText'", ImageButton.class);
    target.etTempat = Utils.findRequiredViewAsType(source, R.id.etTempat, "field 'etTempat'", EditText.class);
    target.etTanggalAwal = Utils.findRequiredViewAsType(source, R.id.etTanggalAwal, "field 'etTanggalAwal'", EditText.class);
    target.btHideInput = Utils.findRequiredViewAsType(source, R.id.bt_hide_input, "field 'btHideInput'", Button.class);
    target.btSaveInput = Utils.findRequiredViewAsType(source, R.id.bt_save_input, "field 'btSaveInput'", Button.class);
    target.layoutExpand = Utils.findRequiredViewAsType(source, R.id.layoutExpand, "field 'layoutExpand'", LinearLayout.class);
    target.tvTotalPengunjung = Utils.findRequiredViewAsType(source, R.id.tvTotalPengunjung, "field 'tvTotalPengunjung'", TextView.class);
    target.tvTotalVerif = Utils.findRequiredViewAsType(source, R.id.tvTotalVerif, "field 'tvTotalVerif'", TextView.class);
    target.tvTotalBelum = Utils.findRequiredViewAsType(source, R.id.tvTotalBelum, "field 'tvTotalBelum'", TextView.class);
    target.shimmerList = Utils.findRequiredViewAsType(source, R.id.shimmerList, "field 'shimmerList'", ShimmerRecyclerView.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.titleNotFound = Utils.findRequiredViewAsType(source, R.id.titleNotFound, "field 'titleNotFound'", TextView.class);
    target.subTitleNotFound = Utils.findRequiredViewAsType(source, R.id.subTitleNotFound, "field 'subTitleNotFound'", TextView.class);
    target.layoutNotFound = Utils.findRequiredViewAsType(source, R.id.layoutNotFound, "field 'layoutNotFound'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ListBookingActivity target = this.target;
    // unbind works only once. target is nulled before the fields, so a second call throws here
    // instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSortir = null;
    target.btToggleText = null;
    target.etTempat = null;
    target.etTanggalAwal = null;
    target.btHideInput = null;
    target.btSaveInput = null;
    target.layoutExpand = null;
    target.tvTotalPengunjung = null;
    target.tvTotalVerif = null;
    target.tvTotalBelum = null;
    target.shimmerList = null;
    target.bgImage = null;
    target.titleNotFound = null;
    target.subTitleNotFound = null;
    target.layoutNotFound = null;
  }
}
