/*
 * Lets an admin check a booking code against the PTSP service, either decoded by the camera
 * scanner or typed into a dialog from the menu. Both inputs end in periksa, which posts {"qr":
 * code} through Retrofit. When the reply's status is 1, periksa opens DetailBookingActivity with
 * the reply's data. Any other status shows an error dialog whose confirm button restarts the
 * camera preview. The scanner is created in onCreate, previewed in onResume and released in
 * onPause, so mCodeScanner is set before its first startPreview.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.gson.Gson;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import id.go.syrevik.masbasidptsp.Core.CoreActivity;
import id.go.syrevik.masbasidptsp.Model.CekQrResponseModel;
import id.go.syrevik.masbasidptsp.R;
import id.go.syrevik.masbasidptsp.Service.Api;
import id.go.syrevik.masbasidptsp.Service.PTSP;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifBookingActivity extends CoreActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scanner_view)
    CodeScannerView scannerView;
    /**
     * Created once in init; onResume and the tap listener start its preview, and onPause frees it.
     */
    private CodeScanner mCodeScanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verif_booking);
        // Binding must come after setContentView, because it looks up toolbar and scannerView in
        // that layout, and before init, which uses both.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mCodeScanner = new CodeScanner(this, scannerView);
        // The decoded text is passed to the main thread with runOnUiThread because periksa shows a
        // loading indicator and dialogs.
        mCodeScanner.setDecodeCallback(result -> runOnUiThread(() -> {
            periksa(result.getText());
        }));
        // Tapping the camera view calls startPreview again, which gives a manual way to resume
        // scanning.
        scannerView.setOnClickListener(view -> mCodeScanner.startPreview());
        settingToolbar();
    }

    private void settingToolbar() {

        setSupportActionBar(toolbar);
        // requireNonNull fails fast if there is no action bar; right after setSupportActionBar one
        // is expected, so the next line uses it without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        toolbar.setTitle("Scan Barcode Booking");
        toolbar.setSubtitle("Mas Basid - Admin PTSP");

        // The back arrow just finishes this activity.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scan, menu);

        MenuItem menuItem = menu.findItem(R.id.action_input);
        // Returning true marks the menu click as handled.
        menuItem.setOnMenuItemClickListener(item -> {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            View view = getLayoutInflater().inflate(R.layout.layout_input_kode_booking, null);
            builder.setView(view);
            builder.setCancelable(true);
            builder.setIcon(R.drawable.iconlogo);
            builder.setTitle("Input Manual Kode Booking");

            EditText etKode = view.findViewById(R.id.etKode);
            // The typed text goes to periksa as entered, so a manual code follows the same request
            // and result path as a scanned one.
            builder.setPositiveButton("Periksa", (dialogInterface, i) -> {
                periksa(etKode.getText().toString());
            });
            builder.setNegativeButton("Batal", (dialogInterface, i) -> dialogInterface.dismiss());
            builder.show();
            return true;
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Sends the code to cekBookingPTSP asynchronously; both callbacks dismiss the loading
     * indicator shown here before doing anything else.
     */
    private void periksa(String kode) {
        Map<String, String> map = new HashMap<>();
        map.put("qr", kode);
        // Logs the request as JSON under the inherited TAG, for example {"qr":"ABC123"}.
        Log.e(TAG, "request: " + new Gson().toJson(map));
        showLoading("Memeriksa kode booking...");

        Api.createService(context, PTSP.class).cekBookingPTSP(map).enqueue(new Callback<CekQrResponseModel>() {
            @Override
            public void onResponse(Call<CekQrResponseModel> call, Response<CekQrResponseModel> response) {
                dismissLoading();
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                // isSuccessful covers HTTP 2xx; any other code skips the status check and passes
                // the raw error body on.
                if (response.isSuccessful()) {

                    // A missing body counts as status 0, so it falls to the error dialog instead
                    // of being dereferenced; only status 1 leads to the detail screen.
                    if ((response.body() != null ? response.body().getStatus() : 0) == 1) {

                        b.toastLong(response.body().getMessage());
                        Intent intent = new Intent(context, DetailBookingActivity.class);
                        // The reply's data object is passed to DetailBookingActivity under the
                        // "data" key.
                        intent.putExtra("data", response.body().getData());
                        context.startActivity(intent);

                    } else {
                        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText(response.body() != null ? response.body().getMessage() : null)
                                .setConfirmClickListener(dialog -> {
                                    dialog.dismissWithAnimation();
                                    // Restarting the preview after the error is acknowledged lets
                                    // the admin scan another code without leaving the screen.
                                    mCodeScanner.startPreview();
                                })
                                .show();
                    }

                } else {
                    ce.showError(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<CekQrResponseModel> call, Throwable t) {
                // Transport or conversion failures arrive here with no response; the Throwable's
                // message is logged and shown.
                dismissLoading();
                Log.e(TAG, "onFailure: " + t.getMessage());
                b.toastLong("Failure : " + t.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview starts after super.onResume, so the camera runs only while the screen is in
        // the foreground.
        mCodeScanner.startPreview();
    }

    @Override
    protected void onPause() {
        // Camera resources are released before super.onPause, pairing with startPreview in
        // onResume.
        mCodeScanner.releaseResources();
        super.onPause();
    }

}
