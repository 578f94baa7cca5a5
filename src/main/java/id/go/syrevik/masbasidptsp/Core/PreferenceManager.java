package id.go.syrevik.masbasidptsp.Core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import id.go.syrevik.masbasidptsp.Activity.LoginActivity;
import id.go.syrevik.masbasidptsp.Model.LoginResponseModel;

/**
 * Keeps the signed-in user's credential (the sign-in reply) as JSON in SharedPreferences.
 */
public class PreferenceManager {

    private static final String PREFERENCES = "masbasidptsp";
    private static final String CREDENTIAL = "credential";

    private final Context context;
    private final SharedPreferences preferences;

    public PreferenceManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The stored credential, or null when nobody is signed in. */
    public LoginResponseModel getCredential() {
        String json = preferences.getString(CREDENTIAL, null);
        return json == null ? null : new Gson().fromJson(json, LoginResponseModel.class);
    }

    public void setCredential(LoginResponseModel credential) {
        preferences.edit().putString(CREDENTIAL, new Gson().toJson(credential)).apply();
    }

    /** Forgets the credential and opens the sign-in screen on a cleared task. */
    public void logout() {
        preferences.edit().remove(CREDENTIAL).apply();
        context.startActivity(new Intent(context, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
