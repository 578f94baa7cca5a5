/*
 * Finds the four login views by id in the activity's decor view, or in a given root, and assigns
 * them to LoginActivity's fields. unbind nulls the fields and may run only once. Lookups fail at
 * bind time when an id is missing or has the wrong view type.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputEditText;

import id.go.syrevik.masbasidptsp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", TextInputEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", TextInputEditText.class);
    target.btnMasuk = Utils.findRequiredViewAsType(source, R.id.btnMasuk, "field 'btnMasuk'", MaterialRippleLayout.class);
    target.tvMasuk = Utils.findRequiredViewAsType(source, R.id.tvMasuk, "field 'tvMasuk'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.btnMasuk = null;
    target.tvMasuk = null;
  }
}
