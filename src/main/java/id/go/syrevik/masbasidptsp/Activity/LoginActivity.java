/*
 * Signs a user in with a nik and password, or skips the form when a credential is already stored.
 * init checks preferenceManager first. If a credential exists, it opens MainActivity with NEW_TASK
 * and CLEAR_TOP and finishes, though the button listener is still set afterwards. prosesLogin
 * posts both fields and shows a loading message, which each callback dismisses before doing
 * anything else.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import id.go.syrevik.masbasidptsp.Core.CoreActivity;
import id.go.syrevik.masbasidptsp.Model.LoginResponseModel;
import id.go.syrevik.masbasidptsp.R;
import id.go.syrevik.masbasidptsp.Service.Api;
import id.go.syrevik.masbasidptsp.Service.PTSP;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends CoreActivity {

    @BindView(R.id.etUsername)
    TextInputEditText etUsername;
    @BindView(R.id.etPassword)
    TextInputEditText etPassword;
    @BindView(R.id.btnMasuk)
    MaterialRippleLayout btnMasuk;
    @BindView(R.id.tvMasuk)
    TextView tvMasuk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        if (preferenceManager.getCredential() != null) {
            // Finishing here removes the login screen, so going back from MainActivity does not
            // return to it.
            startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
        btnMasuk.setOnClickListener(view -> prosesLogin());
    }

    private void prosesLogin() {
        Log.e(TAG, "prosesLogin: Otw..." );
        Map<String, String> request = new HashMap<>();
        // requireNonNull throws a NullPointerException here if the field returns no Editable,
        // before any request is sent.
        request.put("nik", Objects.requireNonNull(etUsername.getText()).toString());
        request.put("password", Objects.requireNonNull(etPassword.getText()).toString());
        Log.e(TAG, "prosesLogin: " + request.get("nik"));

        showLoading("Memeriksa username dan password...");
        Api.createService(context, PTSP.class).login(request).enqueue(new Callback<LoginResponseModel>() {
            @Override
            public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                dismissLoading();
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    if ((response.body() != null ? response.body().getStatus() : 0) == 1) {
                        // The whole response is stored as the credential, which is what init's
                        // non-null check finds on the next launch.
                        preferenceManager.setCredential(response.body());
                        b.toastLong(response.body().getMessage());
                        startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    } else {
                        // A non-1 status passes the server message, or null when there is no body,
                        // to b.swal_error.
                        b.swal_error(response.body() != null ? response.body().getMessage() : null);
                    }
                } else {
                    ce.showError(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                dismissLoading();
                Log.e(TAG, "onFailure: " + t.getMessage());
                b.toastLong("Failure : " + t.getMessage());
            }
        });

    }
}
