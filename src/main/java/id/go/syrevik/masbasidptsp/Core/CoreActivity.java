/*
 * Base activity for the screens. onCreate fills the shared context, tag and helpers, and
 * showLoading and dismissLoading keep at most one progress dialog open at a time. Subclasses must
 * call super.onCreate before they touch any of these fields.
 */
package id.go.syrevik.masbasidptsp.Core;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import id.go.syrevik.masbasidptsp.Helper.Bantuan;
import id.go.syrevik.masbasidptsp.Helper.CustomException;

/**
 * Base of every screen: the helpers the screens share and one loading dialog.
 */
public class CoreActivity extends AppCompatActivity {

    protected Context context;
    protected String TAG;
    protected Bantuan b;
    protected CustomException ce;
    protected PreferenceManager preferenceManager;
    private SweetAlertDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers below are built from this context, so it must be set first.
        context = this;
        TAG = getClass().getSimpleName();
        b = new Bantuan(context);
        ce = new CustomException(context);
        preferenceManager = new PreferenceManager(context);
    }

    protected void showLoading(String pesan) {
        // Closing any earlier dialog first makes repeated calls replace the dialog rather than
        // stack them, and the field never loses track of an open one.
        dismissLoading();
        loading = b.swal_loading(pesan);
        loading.show();
    }

    protected void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            // Clearing the field turns a second dismiss into a no-op.
            loading = null;
        }
    }
}
