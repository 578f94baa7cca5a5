/*
 * Shows one booking passed in the launching Intent under the "data" extra as a
 * CekQrResponseModel.DataBean, and lets the user verify it on the server. onCreate sets the
 * layout, binds the views through ButterKnife and calls init. init reads the extra, fills the
 * views through setData and wires the back and verify buttons. Pressing verify sends the booking's
 * qr value and the NIK of the stored credential to verifBookingPTSP. The outcome appears in a
 * dialog, and a confirmed success closes the screen.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import id.go.syrevik.masbasidptsp.Core.CoreActivity;
import id.go.syrevik.masbasidptsp.Model.CekQrResponseModel;
import id.go.syrevik.masbasidptsp.Model.VerifResponseModel;
import id.go.syrevik.masbasidptsp.R;
import id.go.syrevik.masbasidptsp.Service.Api;
import id.go.syrevik.masbasidptsp.Service.PTSP;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailBookingActivity extends CoreActivity {

    /**
     * These fields are filled by DetailBookingActivity_ViewBinding when ButterKnife.bind runs, and
     * they stay null until then.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvNamaWisata)
    TextView tvNamaWisata;
    @BindView(R.id.tvNoAntrian)
    TextView tvNoAntrian;
    @BindView(R.id.tvNIK)
    TextView tvNIK;
    @BindView(R.id.tvNoTelp)
    TextView tvNoTelp;
    @BindView(R.id.tvNama)
    TextView tvNama;
    @BindView(R.id.tvTanggalPelayanan)
    TextView tvTanggalPelayanan;
    @BindView(R.id.tvJamPelayanan)
    TextView tvJamPelayanan;
    @BindView(R.id.tvJenisLayanan)
    TextView tvJenisLayanan;
    @BindView(R.id.tvJenisLoket)
    TextView tvJenisLoket;
    @BindView(R.id.btnVerif)
    Button btnVerif;
    @BindView(R.id.tvKodeBooking)
    TextView tvKodeBooking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binding looks up each id in the
        // window's view tree and fails on a missing view.
        setContentView(R.layout.activity_detail_booking);
        ButterKnife.bind(this);

        // init uses the bound views, so it has to run after bind.
        init();
    }

    private void init() {
        // The extra is deserialized once here and captured by the verify listener, so a later
        // request uses this same object.
        CekQrResponseModel.DataBean data = (CekQrResponseModel.DataBean) getIntent().getSerializableExtra("data");
        setData(data);

        ivBack.setOnClickListener(v ->
                finish()
        );

        // The listener is set even when setData has just called finish, because finish does not
        // stop the rest of init.
        btnVerif.setOnClickListener(v -> verif(data));
    }

    /**
     * Sends the request asynchronously. The callback handles three cases apart: an HTTP success
     * reply, a non-2xx reply and a transport failure.
     */
    private void verif(CekQrResponseModel.DataBean data) {
        Map<String, String> param = new HashMap<>();
        param.put("qr", data.getQr());
        param.put("verif_by", preferenceManager.getCredential().getData().getNik());

        Log.e(TAG, "request: " + new Gson().toJson(param));

        Api.createService(context, PTSP.class).verifBookingPTSP(param)
                .enqueue(new Callback<VerifResponseModel>() {
                    @Override
                    public void onResponse(Call<VerifResponseModel> call, Response<VerifResponseModel> response) {
                        Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {
                            // A missing body counts as status 0 and so falls into the error
                            // dialog. Only status 1 is a success, so status 2, for example, shows
                            // the error dialog with the server's message.
                            int status = response.body() != null ? response.body().getStatus() : 0;
                            if (status == 1) {
                                new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                        .setTitleText("Sukses")
                                        .setContentText(response.body() != null ? response.body().getMessage() : null)
                                        .setConfirmClickListener(sDialog -> {
                                            // The dialog is dismissed before finish, and finish
                                            // then closes this screen.
                                            sDialog.dismissWithAnimation();
                                            finish();
                                        })
                                        .show();
                            } else {
                                new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("Oops...")
                                        .setContentText(response.body() != null ? response.body().getMessage() : null)
                                        .setConfirmClickListener(SweetAlertDialog::dismissWithAnimation)
                                        .show();
                            }
                        } else {
                            // A non-2xx reply has no parsed body, so the raw error body is passed
                            // on instead.
                            ce.showError(response.errorBody());
                        }
                    }

                    @Override
                    public void onFailure(Call<VerifResponseModel> call, Throwable t) {
                        // A transport failure such as no connection lands here, and the screen
                        // stays open.
                        Log.e(TAG, "onFailure: " + t.getMessage());
                        b.toastLong("Failure : " + t.getMessage());
                    }
                });
    }

    /**
     * hasExtra chooses between filling the views and leaving. An extra that is present but holds
     * null sets every view to null text, which shows as empty.
     */
    private void setData(CekQrResponseModel.DataBean data) {
        if (getIntent().hasExtra("data")) {

            // The booking code is shown in upper case, so "ab12" appears as "AB12".
            tvKodeBooking.setText(data != null ? data.getQr().toUpperCase() : null);
            tvNoAntrian.setText(data != null ? data.getNoAntrian() : null);
            tvNIK.setText(data != null ? data.getUser().getNik() : null);
            tvNoTelp.setText(data != null ? data.getUser().getNotelp() : null);
            tvNama.setText(data != null ? data.getUser().getNama() : null);
            tvTanggalPelayanan.setText(data != null ? data.getTglPelayanan() : null);
            tvJamPelayanan.setText(data != null ? data.getJamLayanan() : null);
            tvJenisLayanan.setText(data != null ? data.getLayanan().getNama() : null);
            tvJenisLoket.setText(data != null ? data.getLoket().getNama() : null);
        } else {
            // Without the extra there is nothing to show, so the screen closes right after the
            // message.
            b.toastLong("Data tidak diketahui!");
            finish();
        }
    }
}
