/*
 * Binds SplashScreenActivity's one text field, tvVersiAplikasi, from its layout, and clears it
 * again in unbind. If the id is missing or is not a TextView, construction fails, and a second
 * unbind throws IllegalStateException.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.syrevik.masbasidptsp.R;

public class SplashScreenActivity_ViewBinding implements Unbinder {
  private SplashScreenActivity target;

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
    this.target = target;

    target.tvVersiAplikasi = Utils.findRequiredViewAsType(source, R.id.tvVersiAplikasi, "field 'tvVersiAplikasi'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field removes the activity's reference to the view once bindings are cleared.
    target.tvVersiAplikasi = null;
  }
}
