/*
 * Fills PengaturanKuotaActivity's toolbar and shimmerList fields from its layout, searching under
 * the window's decor view or a given root view. A missing or wrongly typed view throws during
 * construction. unbind nulls both fields and the target, and a second call throws
 * IllegalStateException.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import id.go.syrevik.masbasidptsp.R;

public class PengaturanKuotaActivity_ViewBinding implements Unbinder {
  private PengaturanKuotaActivity target;

  public PengaturanKuotaActivity_ViewBinding(PengaturanKuotaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PengaturanKuotaActivity_ViewBinding(PengaturanKuotaActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view must be a ShimmerRecyclerView, because the activity calls its shimmer methods as
    // well as setAdapter.
    target.shimmerList = Utils.findRequiredViewAsType(source, R.id.shimmerList, "field 'shimmerList'", ShimmerRecyclerView.class);
  }

  @Override
  public void unbind() {
    PengaturanKuotaActivity target = this.target;
    // Clearing target before the fields makes any repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.shimmerList = null;
  }
}
