/*
 * Binds the name TextView and the clickable parent LinearLayout of one service row into
 * ListLayananAdapter.ViewHolder, and sets both to null in unbind.
 */
package id.go.syrevik.masbasidptsp.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.syrevik.masbasidptsp.R;

public class ListLayananAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListLayananAdapter.ViewHolder target;

  public ListLayananAdapter$ViewHolder_ViewBinding(ListLayananAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row layout or the view is not of the stated
    // type.
    target.itemNama = Utils.findRequiredViewAsType(source, R.id.itemNama, "field 'itemNama'", TextView.class);
    target.itemParent = Utils.findRequiredViewAsType(source, R.id.itemParent, "field 'itemParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListLayananAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNama = null;
    target.itemParent = null;
  }
}
