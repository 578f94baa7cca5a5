/*
 * Screen listing the registration quota settings. onCreate binds the toolbar and list, gives the
 * toolbar a back arrow, then requests the quota list once. The whole reply goes to
 * PengaturanKuotaAdapter in a vertical list. A server refusal, an HTTP error and a network failure
 * each end in a different message.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.gson.Gson;

import id.go.syrevik.masbasidptsp.Adapter.PengaturanKuotaAdapter;
import id.go.syrevik.masbasidptsp.Core.CoreActivity;
import id.go.syrevik.masbasidptsp.Model.ListKuotaResponseModel;
import id.go.syrevik.masbasidptsp.R;
import id.go.syrevik.masbasidptsp.Service.Api;
import id.go.syrevik.masbasidptsp.Service.PTSP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PengaturanKuotaActivity extends CoreActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shimmerList)
    ShimmerRecyclerView shimmerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengaturan_kuota);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        settingToolbar();
        getData();
    }

    /**
     * Called only from onCreate, not on resume, so changes made elsewhere appear only after the
     * screen is opened again.
     */
    private void getData() {

        Log.e(TAG, "getData: OTW");
        // The shimmer placeholder shows while the request runs and goes when it ends. Only a
        // status-1 reply puts the real adapter in its place.
        shimmerList.showShimmerAdapter();
        Api.createService(context, PTSP.class).listKuotaPTSP()
                .enqueue(new Callback<ListKuotaResponseModel>() {
                    @Override
                    public void onResponse(Call<ListKuotaResponseModel> call, Response<ListKuotaResponseModel> response) {
                        Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                        shimmerList.hideShimmerAdapter();
                        if (response.isSuccessful()) {
                            // A successful HTTP reply with a null body counts as status 0, so
                            // swal_error is called with a null message.
                            int status = response.body() != null ? response.body().getStatus() : 0;
                            if (status == 1) {
                                // The adapter receives the whole response model rather than an
                                // extracted list.
                                PengaturanKuotaAdapter adapter = new PengaturanKuotaAdapter(context, response.body());
                                // The layout manager is set only on success, just before the
                                // adapter, so the list gets its real layout only with real data.
                                LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                                shimmerList.setLayoutManager(manager);
                                shimmerList.setAdapter(adapter);

                            } else b.swal_error(response.body() != null ? response.body().getMessage() : null);
                        } else ce.showError(response.errorBody());
                    }

                    @Override
                    public void onFailure(Call<ListKuotaResponseModel> call, Throwable t) {
                        // The shimmer is hidden on failure as well, so the placeholder doesn't
                        // keep animating, and the list is left empty.
                        shimmerList.hideShimmerAdapter();
                        Log.e(TAG, "onFailure: " + t.getMessage());
                        b.toastLong("Failure : " + t.getMessage());
                    }
                });
    }

    private void settingToolbar() {
        setSupportActionBar(toolbar);
        // requireNonNull throws at once if the theme supplied no action bar, which lets the next
        // line call it without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        toolbar.setTitle("Pengaturan Kuota Pendaftaran");
        toolbar.setSubtitle("Mas Basid - Setktor PTSP");

        // The back arrow finishes the activity and returns to whichever screen started it.
        toolbar.setNavigationOnClickListener(view -> finish());
    }
}
