/*
 * Looks up the five views of one booking row by id in source and stores them in the
 * ListBookingAdapter.ViewHolder's fields; unbind sets the same five fields to null and drops the
 * holder reference.
 */
package id.go.syrevik.masbasidptsp.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.syrevik.masbasidptsp.R;

public class ListBookingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListBookingAdapter.ViewHolder target;

  public ListBookingAdapter$ViewHolder_ViewBinding(ListBookingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row layout with the given widget type; the
    // quoted field name is used in the failure message.
    target.itemNama = Utils.findRequiredViewAsType(source, R.id.itemNama, "field 'itemNama'", TextView.class);
    target.itemKodeBooking = Utils.findRequiredViewAsType(source, R.id.itemKodeBooking, "field 'itemKodeBooking'", TextView.class);
    target.itemWaktu = Utils.findRequiredViewAsType(source, R.id.itemWaktu, "field 'itemWaktu'", TextView.class);
    target.itemKeterangan = Utils.findRequiredViewAsType(source, R.id.itemKeterangan, "field 'itemKeterangan'", TextView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ListBookingAdapter.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNama = null;
    target.itemKodeBooking = null;
    target.itemWaktu = null;
    target.itemKeterangan = null;
    target.layoutParent = null;
  }
}
