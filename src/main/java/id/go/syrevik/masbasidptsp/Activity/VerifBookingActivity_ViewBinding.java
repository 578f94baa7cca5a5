/*
 * Fills VerifBookingActivity's toolbar and scannerView fields by looking up their ids in a view
 * tree, and clears them again in unbind. The one-argument constructor uses the activity's window
 * decor view as that tree.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.budiyev.android.codescanner.CodeScannerView;

import id.go.syrevik.masbasidptsp.R;

public class VerifBookingActivity_ViewBinding implements Unbinder {
  private VerifBookingActivity target;

  public VerifBookingActivity_ViewBinding(VerifBookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifBookingActivity_ViewBinding(VerifBookingActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent or the view found is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'scannerView'", CodeScannerView.class);
  }

  @Override
  public void unbind() {
    VerifBookingActivity target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.scannerView = null;
  }
}
