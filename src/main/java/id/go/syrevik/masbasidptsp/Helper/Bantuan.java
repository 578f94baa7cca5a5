package id.go.syrevik.masbasidptsp.Helper;

import android.content.Context;
import android.widget.Toast;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Small helpers the screens share: toasts, the three dialogs and two string checks.
 */
public class Bantuan {

    private final Context context;

    public Bantuan(Context context) {
        this.context = context;
    }

    public void toastLong(String pesan) {
        Toast.makeText(context, pesan, Toast.LENGTH_LONG).show();
    }

    public void swal_sukses(String pesan) {
        new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Sukses")
                .setContentText(pesan)
                .show();
    }

    public void swal_error(String pesan) {
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Oops...")
                .setContentText(pesan)
                .show();
    }

    /** A progress dialog with the text, not yet shown: the caller shows and closes it. */
    public SweetAlertDialog swal_loading(String pesan) {
        return new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("Loading")
                .setContentText(pesan);
    }

    public boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** "petugas loket" becomes "Petugas Loket". */
    public String toTitleCase(String s) {
        StringBuilder hasil = new StringBuilder();
        boolean awalKata = true;
        for (char c : s.toCharArray()) {
            hasil.append(awalKata ? Character.toUpperCase(c) : Character.toLowerCase(c));
            awalKata = Character.isWhitespace(c);
        }
        return hasil.toString();
    }
}
