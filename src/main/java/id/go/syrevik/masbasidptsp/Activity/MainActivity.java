/*
 * Dashboard for the PTSP sector. On creation it binds its views, sets up the toolbar, and fills
 * the greeting, role labels and menu cards from the stored credential, hiding three cards for any
 * role other than admin. Each time the screen resumes it sends two independent asynchronous
 * requests: one fills two matching sets of five booking counters, and the other may show a version
 * or maintenance dialog. Card taps open other screens or show a notice, and the toolbar menu
 * offers a logout confirmation. Views must be bound before init runs, because every later step
 * writes to the bound fields.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import id.go.syrevik.masbasidptsp.Core.CoreActivity;
import id.go.syrevik.masbasidptsp.Model.CekVersionResponseModel;
import id.go.syrevik.masbasidptsp.Model.InfoResponseModel;
import id.go.syrevik.masbasidptsp.R;
import id.go.syrevik.masbasidptsp.Service.Api;
import id.go.syrevik.masbasidptsp.Service.PTSP;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends CoreActivity {
    /**
     * ButterKnife.bind in onCreate fills each of these fields from the view with the same id, so
     * they stay null until that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvNama)
    TextView tvNama;
    @BindView(R.id.tvJabatan)
    TextView tvJabatan;
    @BindView(R.id.cardPTSPListBooking)
    LinearLayout cardPTSPListBooking;
    @BindView(R.id.cardPTSPVerifBooking)
    LinearLayout cardPTSPVerifBooking;
    @BindView(R.id.cardPTSPLaporTempat)
    LinearLayout cardPTSPLaporTempat;
    @BindView(R.id.cardPTSPHistoryLaporTempat)
    LinearLayout cardPTSPHistoryLaporTempat;
    @BindView(R.id.layoutTempat)
    LinearLayout layoutTempat;
    @BindView(R.id.cardPTSPPengaturanKuota)
    LinearLayout cardPTSPPengaturanKuota;
    @BindView(R.id.cardPTSPJenisLayanan)
    LinearLayout cardPTSPJenisLayanan;
    @BindView(R.id.layoutPTSP)
    LinearLayout layoutPTSP;
    @BindView(R.id.cardPTSPJenisLoket)
    LinearLayout cardPTSPJenisLoket;
    @BindView(R.id.tvKuota)
    TextView tvKuota;
    @BindView(R.id.tvPendaftar)
    TextView tvPendaftar;
    @BindView(R.id.tvSisaKuota)
    TextView tvSisaKuota;
    @BindView(R.id.tvSudahDatang)
    TextView tvSudahDatang;
    @BindView(R.id.tvBelumDatang)
    TextView tvBelumDatang;
    @BindView(R.id.tvKuota2)
    TextView tvKuota2;
    @BindView(R.id.tvPendaftar2)
    TextView tvPendaftar2;
    @BindView(R.id.tvSisaKuota2)
    TextView tvSisaKuota2;
    @BindView(R.id.tvSudahDatang2)
    TextView tvSudahDatang2;
    @BindView(R.id.tvBelumDatang2)
    TextView tvBelumDatang2;
    @BindView(R.id.tvNamaMenu)
    TextView tvNamaMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to come before init, since settingToolbar and initComponent dereference the
        // bound fields straight away.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        settingToolbar();
        initComponent();
    }

    /**
     * onPostResume runs after every resume, not only the first. Both requests are therefore sent
     * again whenever the user returns to the dashboard, for example after leaving the booking
     * list.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        getInfo();
        cekVersion();
    }

    private void getInfo() {
        Log.e(TAG, "cekVersion: ote");
        // enqueue returns at once, and the counters keep their previous text until the reply
        // arrives.
        Api.createService(context, PTSP.class).info().enqueue(new Callback<InfoResponseModel>() {
            @Override
            public void onResponse(Call<InfoResponseModel> call, Response<InfoResponseModel> response) {
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                // Each value is written to both counter sets (the plain and the "2" views) so they
                // always match. A non-success reply, or one without data, puts "-" in all ten.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {

                    tvKuota.setText(response.body().getData().getKuota());
                    tvSisaKuota.setText(response.body().getData().getSisa());
                    tvPendaftar.setText(response.body().getData().getPendaftar());
                    tvSudahDatang.setText(response.body().getData().getSudah());
                    tvBelumDatang.setText(response.body().getData().getBelum());

                    tvKuota2.setText(response.body().getData().getKuota());
                    tvSisaKuota2.setText(response.body().getData().getSisa());
                    tvPendaftar2.setText(response.body().getData().getPendaftar());
                    tvSudahDatang2.setText(response.body().getData().getSudah());
                    tvBelumDatang2.setText(response.body().getData().getBelum());

                } else {

                    tvKuota.setText("-");
                    tvSisaKuota.setText("-");
                    tvPendaftar.setText("-");
                    tvSudahDatang.setText("-");
                    tvBelumDatang.setText("-");

                    tvKuota2.setText("-");
                    tvSisaKuota2.setText("-");
                    tvPendaftar2.setText("-");
                    tvSudahDatang2.setText("-");
                    tvBelumDatang2.setText("-");

                }

            }

            @Override
            public void onFailure(Call<InfoResponseModel> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                // A network failure leaves the counters as they were and only reports the message
                // in a long toast.
                b.toastLong("onFailure: " + t.getMessage());

            }
        });
    }

    /**
     * Asks the server for its current release policy. Nothing is shown unless the reply is
     * successful and carries status 1.
     */
    private void cekVersion() {
        Log.e(TAG, "cekVersion: ote");
        Api.createService(context, PTSP.class).cekVersion().enqueue(new Callback<CekVersionResponseModel>() {
            @Override
            public void onResponse(Call<CekVersionResponseModel> call, final Response<CekVersionResponseModel> response) {
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                if (response.isSuccessful()) {

                    // A successful reply with a null body is treated as status 0. For example, an
                    // empty body gives status 0, so no dialog appears.
                    int status = response.body() != null ? response.body().getStatus() : 0;

                    if (status == 1) {
                        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText(response.body().getData().getTitle())
                                .setContentText(response.body().getData().getPesan());
                        // Maintenance 0 means a normal release check, and any other value shows a
                        // dialog with one Tutup button that closes this activity.
                        if (response.body().getData().getMaintenance() == 0) {
                            try {
                                PackageInfo pinfo = context.getPackageManager().getPackageInfo(getPackageName(), 0);
                                // versionCode is the installed build number. It is compared with
                                // the server's value: installed 5 against server 6 shows the
                                // update dialog, while 6 against 6 shows nothing.
                                int versionNumber = pinfo.versionCode;
                                if (versionNumber < response.body().getData().getVersionCode()) {
                                    dialog.setConfirmText("Update");
                                    // Update opens the link supplied by the server with
                                    // ACTION_VIEW, so the system picks the app that handles it.
                                    dialog.setConfirmClickListener(sDialog -> {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(response.body().getData().getLink()));
                                        startActivity(intent);
                                    });
                                    dialog.setCancelText("Nanti");
                                    // Passing null leaves the Nanti button to the dialog's own
                                    // default action, so the user can go on with the installed
                                    // version.
                                    dialog.setCancelClickListener(null);
                                    dialog.show();
                                }


                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                                Log.e(TAG, "onResponse: " + e.getMessage());
                            }
                        } else {
                            dialog.setConfirmText("Tutup");
                            // In maintenance mode Tutup finishes this activity rather than only
                            // closing the dialog.
                            dialog.setConfirmClickListener(sDialog -> finish());
                            dialog.show();
                        }
                    }

                }

            }

            // A failed version check is only logged, so the dashboard still works when that
            // endpoint is unreachable.
            @Override
            public void onFailure(Call<CekVersionResponseModel> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());

            }
        });
    }

    /**
     * Making the toolbar the action bar is what lets onCreateOptionsMenu place the logout item in
     * it.
     */
    private void settingToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setTitle("Dashboard");


        toolbar.setSubtitle("Mas Basid - Sektor PTSP");

    }

    /**
     * Expects a stored credential with both data and user parts, because each is dereferenced
     * without a check.
     */
    private void initComponent() {
        Log.e(TAG, "initComponent: inittt");
        tvNama.setText("Selamat datang kembali, " + preferenceManager.getCredential().getData().getNama());
        tvJabatan.setText(b.toTitleCase(preferenceManager.getCredential().getUser().getRoleAksesBasid()) + " Mall Pelayanan Publik");
        tvNamaMenu.setText("Menu " + b.toTitleCase(preferenceManager.getCredential().getUser().getRoleAksesBasid()) + " Mall Pelayanan Publik");
        // The comparison below ignores case, so ADMIN and Admin both keep the cards. A role such
        // as operator hides all three.
        String role = preferenceManager.getCredential().getUser().getRoleAksesBasid().toLowerCase();

        if (!role.equalsIgnoreCase("admin")) {
            cardPTSPPengaturanKuota.setVisibility(View.GONE);
            cardPTSPJenisLayanan.setVisibility(View.GONE);
            cardPTSPJenisLoket.setVisibility(View.GONE);
        }
        cardPTSPListBooking.setOnClickListener(view -> {
            startActivity(new Intent(context, ListBookingActivity.class));
        });
        cardPTSPVerifBooking.setOnClickListener(view -> startActivity(new Intent(context, VerifBookingActivity.class)));
        // Listeners are attached to the hidden cards as well. Views set to GONE take no touches,
        // so non-admins can't open these screens from the dashboard.
        cardPTSPPengaturanKuota.setOnClickListener(view -> startActivity(new Intent(context, PengaturanKuotaActivity.class)));
        cardPTSPJenisLayanan.setOnClickListener(view -> startActivity(new Intent(context, JenisLayananActivity.class)));
        cardPTSPJenisLoket.setOnClickListener(view -> startActivity(new Intent(context, JenisLoketActivity.class)));

        cardPTSPLaporTempat.setOnClickListener(view -> {
            b.swal_sukses("Fitur ini akan segera hadir");
        });
        cardPTSPHistoryLaporTempat.setOnClickListener(view -> {
            b.swal_sukses("Fitur ini akan segera hadir");
        });

    }

    /**
     * Inflates the menu and attaches the logout confirmation directly to its item. Confirming
     * calls preferenceManager.logout, and cancelling dismisses the dialog with an animation.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem menuItem = menu.findItem(R.id.action_logout);
        menuItem.setOnMenuItemClickListener(item -> {
            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Peringatan")
                    .setContentText("Apakah kamu ingin keluar ?")
                    .setConfirmText("Keluar")
                    .setCancelText("Batal")
                    .setConfirmClickListener(sweetAlertDialog -> preferenceManager.logout())
                    .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                    .show();
            // Returning true marks the click as handled, so onOptionsItemSelected is not called
            // for logout.
            return true;
        });
        return super.onCreateOptionsMenu(menu);
    }
}
