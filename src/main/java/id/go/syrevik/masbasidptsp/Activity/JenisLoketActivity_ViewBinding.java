/*
 * Binds each annotated view field of JenisLoketActivity to the view with the matching id and
 * releases those references on unbind. The one-argument constructor searches the window's decor
 * view, which requires the content to be set already; the other constructor takes any root view.
 * unbind is allowed only once.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.go.syrevik.masbasidptsp.R;

public class JenisLoketActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fields; null once unbind has run.
   */
  private JenisLoketActivity target;

  public JenisLoketActivity_ViewBinding(JenisLoketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or a view of the wrong type, makes its lookup throw, so a faulty
   * layout fails at bind time rather than at first use.
   */
  public JenisLoketActivity_ViewBinding(JenisLoketActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shimmerList = Utils.findRequiredViewAsType(source, R.id.shimmerList, "field 'shimmerList'", ShimmerRecyclerView.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.titleNotFound = Utils.findRequiredViewAsType(source, R.id.titleNotFound, "field 'titleNotFound'", TextView.class);
    target.subTitleNotFound = Utils.findRequiredViewAsType(source, R.id.subTitleNotFound, "field 'subTitleNotFound'", TextView.class);
    target.layoutNotFound = Utils.findRequiredViewAsType(source, R.id.layoutNotFound, "field 'layoutNotFound'", RelativeLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.fabTambah = Utils.findRequiredViewAsType(source, R.id.fabTambah, "field 'fabTambah'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    JenisLoketActivity target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared ahead of the fields so the binding drops its reference to the activity.
    this.target = null;

    target.toolbar = null;
    target.shimmerList = null;
    target.bgImage = null;
    target.titleNotFound = null;
    target.subTitleNotFound = null;
    target.layoutNotFound = null;
    target.swipeRefresh = null;
    target.fabTambah = null;
  }
}
