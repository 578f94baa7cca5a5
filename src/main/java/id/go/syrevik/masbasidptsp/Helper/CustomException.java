package id.go.syrevik.masbasidptsp.Helper;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Shows what the server said in a reply that was not a success (HTTP 4xx or 5xx).
 */
public class CustomException {

    private final Context context;

    public CustomException(Context context) {
        this.context = context;
    }

    /** The body's JSON "message" where it has one, else the body's text, in an error dialog. */
    public void showError(ResponseBody errorBody) {
        String pesan;
        try {
            pesan = errorBody == null ? "" : errorBody.string();
        } catch (IOException e) {
            pesan = e.getMessage();
        }
        try {
            JsonElement message = JsonParser.parseString(pesan).getAsJsonObject().get("message");
            if (message != null && message.isJsonPrimitive()) {
                pesan = message.getAsString();
            }
        } catch (RuntimeException notJson) {
            // the body's own text is shown
        }
        new Bantuan(context).swal_error(pesan);
    }
}
