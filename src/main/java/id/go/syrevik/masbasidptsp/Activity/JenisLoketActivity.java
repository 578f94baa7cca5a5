/*
 * Lists the counter types fetched from the PTSP API with pull-to-refresh and lets the user add a
 * new counter by name. onCreate binds the views and hands over to init, which loads the list once
 * and attaches the swipe and add-button handlers. The add dialog passes the typed name to
 * prosesTambah, which posts it and, on status 1, calls getData so the list is fetched again with
 * the new counter. All server work is asynchronous Retrofit calls whose callbacks write to the
 * same bound views.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import id.go.syrevik.masbasidptsp.Adapter.ListLoketAdapter;
import id.go.syrevik.masbasidptsp.Core.CoreActivity;
import id.go.syrevik.masbasidptsp.Model.ListLayananDanLoketResponseModel;
import id.go.syrevik.masbasidptsp.Model.SimpleResponseModel;
import id.go.syrevik.masbasidptsp.R;
import id.go.syrevik.masbasidptsp.Service.Api;
import id.go.syrevik.masbasidptsp.Service.PTSP;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JenisLoketActivity extends CoreActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shimmerList)
    ShimmerRecyclerView shimmerList;
    @BindView(R.id.bg_image)
    ImageView bgImage;
    @BindView(R.id.titleNotFound)
    TextView titleNotFound;
    @BindView(R.id.subTitleNotFound)
    TextView subTitleNotFound;
    @BindView(R.id.layoutNotFound)
    RelativeLayout layoutNotFound;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.fabTambah)
    FloatingActionButton fabTambah;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jenis_loket);
        // This must come after setContentView, since the views are searched in the inflated
        // layout, and before init, which reads the fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        settingToolbar();
        // The first load happens before the swipe listener is attached; afterwards the list is
        // reloaded by a swipe or after a successful add.
        getData();

        swipeRefresh.setOnRefreshListener(this::getData);
        fabTambah.setOnClickListener(v -> {
            showTambah();
        });
    }

    private void showTambah() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The booking-code input layout serves as a generic text prompt; only its hint is replaced
        // for the counter name.
        View view = getLayoutInflater().inflate(R.layout.layout_input_kode_booking,null);
        builder.setView(view);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.iconlogo);
        builder.setTitle("Tambah Data Loket");

        EditText etKode = view.findViewById(R.id.etKode);
        etKode.setHint("Masukan Nama Loket");

        // The text field is read at click time. The dialog closes after the click even when the
        // name is rejected, so the user has to reopen it.
        builder.setPositiveButton("Tambah", (dialog, which) -> {
            prosesTambah(etKode.getText().toString());
        });
        builder.setNegativeButton("Batal", (dialog, which) -> {
            dialog.dismiss();
        });

        builder.show();
    }

    private void prosesTambah(String nama) {
        Log.e(TAG, "prosesTambah: otw");
        // Only a name that passes this check is sent; otherwise the else branch reports an error
        // and no request is made.
        if (!b.isNullOrEmpty(nama)){
            Map<String,String> field = new HashMap<>();
            // A single field, nama, is sent with the text unchanged, including any surrounding
            // spaces.
            field.put("nama",nama);

            showLoading("Proses menambahkan data loket");
            Call<SimpleResponseModel> call = Api.createService(context, PTSP.class).createLoket(field);
            call.enqueue(new Callback<SimpleResponseModel>() {
                @Override
                public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {
                    // Dismissing first means the loading indicator closes on every response;
                    // onFailure closes it as well.
                    dismissLoading();
                    Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()) );
                    if (response.isSuccessful()){
                        // A null body is mapped to status 0, so reaching status 1 guarantees a
                        // body for the getMessage call below. Example: an empty HTTP 200 gives 0,
                        // and the error branch is shown with a null message.
                        Integer status = response.body() != null ? response.body().getStatus() : 0;
                        if (status == 1){
                            b.swal_sukses(response.body().getMessage());
                            // The added counter shows up only through this full reload, not
                            // through a local insert.
                            getData();
                        } else {
                            b.swal_error(response.body() != null ? response.body().getMessage() : null);
                        }
                    } else {
                        ce.showError(response.errorBody());
                    }
                }

                @Override
                public void onFailure(Call<SimpleResponseModel> call, Throwable t) {
                    dismissLoading();
                    Log.e(TAG, "onFailure: " + t.getMessage() );
                    b.toastLong("Failure : " + t.getMessage());
                }
            });
        } else {
            b.swal_error("Nama loket tidak boleh kosong!");
        }
    }

    /**
     * Every call issues a new request; overlapping calls are not combined, and the last answer to
     * arrive decides the list.
     */
    public void getData(){
        Log.e(TAG, "getData: Otw" );
        // The spinner and the placeholder rows are shown together. The spinner is stopped in each
        // callback path, and the placeholders are removed by hideShimmerAdapter or by setting the
        // real adapter.
        swipeRefresh.setRefreshing(true);
        shimmerList.showShimmerAdapter();

        Call<ListLayananDanLoketResponseModel> call = Api.createService(context, PTSP.class).listLoket();
        call.enqueue(new Callback<ListLayananDanLoketResponseModel>() {
            @Override
            public void onResponse(Call<ListLayananDanLoketResponseModel> call, Response<ListLayananDanLoketResponseModel> response) {
                swipeRefresh.setRefreshing(false);
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()) );
                if (response.isSuccessful()){
                    // A missing body becomes status 0 and is handled like an empty result.
                    Integer status = response.body() != null ? response.body().getStatus() : 0;
                    if (status == 1){
                        // the list may have been hidden by an earlier empty result
                        shimmerList.setVisibility(View.VISIBLE);
                        layoutNotFound.setVisibility(View.GONE);
                        // A fresh adapter and layout manager are built on each success instead of
                        // the existing ones being updated.
                        ListLoketAdapter adapter = new ListLoketAdapter(context,response.body());
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                        shimmerList.setLayoutManager(mLayoutManager);
                        shimmerList.setAdapter(adapter);
                    } else {
                        shimmerList.setVisibility(View.GONE);
                        layoutNotFound.setVisibility(View.VISIBLE);
                        // If there is no body, the subtitle keeps its earlier text.
                        if (response.body() != null){
                            subTitleNotFound.setText(response.body().getMessage());
                        }
                    }
                } else {
                    // On an HTTP error the placeholder rows go, and neither the list's nor the
                    // not-found panel's visibility is changed.
                    shimmerList.hideShimmerAdapter();
                    ce.showError(response.errorBody());
                }
            }

            // A network or conversion failure keeps the current list or not-found panel as it was
            // and reports the cause only through a toast.
            @Override
            public void onFailure(Call<ListLayananDanLoketResponseModel> call, Throwable t) {
                swipeRefresh.setRefreshing(false);
                shimmerList.hideShimmerAdapter();
                Log.e(TAG, "onFailure: " + t.getMessage() );
                b.toastLong("Failure : " + t.getMessage());
            }
        });
    }

    private void settingToolbar() {
        setSupportActionBar(toolbar);
        // requireNonNull throws when no action bar is set; the next line's plain
        // getSupportActionBar call depends on that having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        toolbar.setTitle("Data Jenis Loket PTSP");
        toolbar.setSubtitle("Mas Basid - Setktor PTSP");
        // Pressing the back arrow just finishes the activity.
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }
}
