/*
 * Binds the two views of a loket list row, the clickable parent layout and the name text, into the
 * holder's fields by looking each up by id in the row view, and clears both again on unbind.
 */
package id.go.syrevik.masbasidptsp.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.syrevik.masbasidptsp.R;

public class ListLoketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListLoketAdapter.ViewHolder target;

  public ListLoketAdapter$ViewHolder_ViewBinding(ListLoketAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemParent = Utils.findRequiredViewAsType(source, R.id.itemParent, "field 'itemParent'", LinearLayout.class);
    target.itemNama = Utils.findRequiredViewAsType(source, R.id.itemNama, "field 'itemNama'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListLoketAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so a binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemParent = null;
    target.itemNama = null;
  }
}
