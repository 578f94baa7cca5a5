/*
 * Shows the bookings for a date the user picks, with counts of all, verified and unverified
 * entries, plus the list itself. onCreate binds the views and then calls init. init sets up the
 * toolbar, sends a first request with whatever the date field holds, and only then wires the
 * collapsible filter panel. Picking a date writes it into the field as year-month-day, and the
 * save button calls getData again. getData fills the counters and the list when the asynchronous
 * reply arrives. Whether the panel is open is tracked only by the arrow button's rotation.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.gson.Gson;

import id.go.syrevik.masbasidptsp.Adapter.ListBookingAdapter;
import id.go.syrevik.masbasidptsp.Core.CoreActivity;
import id.go.syrevik.masbasidptsp.Helper.ViewAnimation;
import id.go.syrevik.masbasidptsp.Model.ListBookingResponseModel;
import id.go.syrevik.masbasidptsp.R;
import id.go.syrevik.masbasidptsp.Service.Api;
import id.go.syrevik.masbasidptsp.Service.PTSP;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListBookingActivity extends CoreActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvSortir)
    TextView tvSortir;
    @BindView(R.id.bt_toggle_text)
    ImageButton btToggleText;
    @BindView(R.id.etTempat)
    EditText etTempat;
    @BindView(R.id.etTanggalAwal)
    EditText etTanggalAwal;
    @BindView(R.id.bt_hide_input)
    Button btHideInput;
    @BindView(R.id.bt_save_input)
    Button btSaveInput;
    @BindView(R.id.layoutExpand)
    LinearLayout layoutExpand;
    @BindView(R.id.tvTotalPengunjung)
    TextView tvTotalPengunjung;
    @BindView(R.id.tvTotalVerif)
    TextView tvTotalVerif;
    @BindView(R.id.tvTotalBelum)
    TextView tvTotalBelum;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_booking);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        settingToolbar();
        getData();

        initSortir();
    }

    private void settingToolbar() {
        setSupportActionBar(toolbar);
        // requireNonNull throws at once if setSupportActionBar left no action bar, and the next
        // line relies on that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        toolbar.setTitle("Daftar Booking PTSP");
        toolbar.setSubtitle("Mas Basid - Setktor PTSP");
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void initSortir() {
        // All three controls rotate btToggleText rather than the view that was clicked, so the one
        // arrow stays in step with the panel whichever control is used.
        btToggleText.setOnClickListener(view -> toggleSectionText(btToggleText));
        btHideInput.setOnClickListener(view -> toggleSectionText(btToggleText));
        tvSortir.setOnClickListener(view -> toggleSectionText(btToggleText));

        // The panel starts collapsed to match the arrow's initial rotation of 0, so the first
        // toggle expands it.
        ViewAnimation.collapse(layoutExpand);

        etTanggalAwal.setOnClickListener(view -> settingTanggal(etTanggalAwal));
        btSaveInput.setOnClickListener(view -> getData());
    }

    /**
     * Opens a date picker preset to today and writes the chosen date into etTanggal, padded to
     * two-digit month and day.
     */
    private void settingTanggal(EditText etTanggal) {
        final Calendar c = Calendar.getInstance();
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mMonth = c.get(Calendar.MONTH);
        int mYear = c.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                (datePicker, year, month, dayOfMonth) -> {
                    // The picker's month is zero-based, so month 2 with day 5 becomes "-03-05"
                    // after adding one and padding.
                    int monthOfYear = month + 1;
                    String sMonth = (monthOfYear < 10) ? "0" + monthOfYear : String.valueOf(monthOfYear);
                    String sDay = (dayOfMonth < 10) ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                    etTanggal.setText(year + "-" + sMonth + "-" + sDay);
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * The arrow decides the direction: toggleArrow returns true when it starts turning to 180,
     * which means expand.
     */
    private void toggleSectionText(View view) {
        boolean show = toggleArrow(view);
        if (show) {
            ViewAnimation.expand(layoutExpand, () -> {
            });
        } else {
            ViewAnimation.collapse(layoutExpand);
        }
    }

    /**
     * Reads the rotation at the moment of the call, not the animation's target. A tap during the
     * 200 ms turn finds a value that is neither 0 nor 180, takes the else branch, and so turns
     * back to 0 and collapses.
     */
    public boolean toggleArrow(View view) {
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

    /**
     * Only "tanggal" is sent. The count labels show "Loading..." until a response replaces them,
     * with "-" when the request fails.
     */
    private void getData() {
        Map<String, String> request = new HashMap<>();
        request.put("tanggal", etTanggalAwal.getText().toString());
        Log.e(TAG, "request: " + new Gson().toJson(request));

        tvTotalPengunjung.setText("Total : Loading...");
        tvTotalVerif.setText("Verif : Loading...");
        tvTotalBelum.setText("Belum : Loading...");
        // Placeholder rows stay on screen until one of the callbacks below replaces or hides them.
        shimmerList.showShimmerAdapter();
        Api.createService(context, PTSP.class).listBookingPTSP(request).enqueue(new Callback<ListBookingResponseModel>() {
            @Override
            public void onResponse(Call<ListBookingResponseModel> call, Response<ListBookingResponseModel> response) {
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    // Only status 1 takes the list path. A null body is treated as status 0 and
                    // falls into the not-found branch.
                    if ((response.body() != null ? response.body().getStatus() : 0) == 1) {
                        int totalVerif = 0;
                        int totalBelum = 0;
                        int totalPengunjung = 0;
                        // Every item adds to the total. Only verifDatang equal to "1", ignoring
                        // case, counts as verified, and null or any other value counts as not yet,
                        // so Total always equals Verif plus Belum. For example, items "1", "0" and
                        // null give Total 3, Verif 1, Belum 2.
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            totalPengunjung++;
                            if (response.body().getData().get(i).getVerifDatang() != null) {
                                if (response.body().getData().get(i).getVerifDatang().equalsIgnoreCase("1")) {
                                    totalVerif++;
                                } else {
                                    totalBelum++;
                                }
                            } else {
                                totalBelum++;
                            }
                        }

                        tvTotalPengunjung.setText("Total : " + totalPengunjung);
                        tvTotalVerif.setText("Verif : " + totalVerif);
                        tvTotalBelum.setText("Belum : " + totalBelum);

                        // Each successful reply builds a new adapter and layout manager over the
                        // whole body, replacing the previous list.
                        shimmerList.setVisibility(View.VISIBLE);
                        layoutNotFound.setVisibility(View.GONE);
                        ListBookingAdapter adapter = new ListBookingAdapter(context, response.body());
                        LinearLayoutManager layout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                        shimmerList.setLayoutManager(layout);
                        shimmerList.setAdapter(adapter);
                    } else {
                        // A non-1 status shows zeros and the not-found layout. The subtitle
                        // changes only when a body exists, otherwise it keeps its earlier text.
                        tvTotalPengunjung.setText("Total : 0");
                        tvTotalVerif.setText("Verif : 0");
                        tvTotalBelum.setText("Belum : 0");
                        shimmerList.setVisibility(View.GONE);
                        layoutNotFound.setVisibility(View.VISIBLE);
                        if (response.body() != null) {
                            subTitleNotFound.setText(response.body().getMessage());
                        }
                    }
                } else {
                    // An HTTP error shows dashes instead of zeros, so it reads differently from an
                    // empty result, and hands the error body to ce.showError.
                    tvTotalPengunjung.setText("Total : -");
                    tvTotalVerif.setText("Verif : -");
                    tvTotalBelum.setText("Belum : -");
                    shimmerList.hideShimmerAdapter();
                    ce.showError(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ListBookingResponseModel> call, Throwable t) {
                // A transport failure is handled the same way as an HTTP error, but it reports the
                // throwable's message instead of an error body.
                tvTotalPengunjung.setText("Total : -");
                tvTotalVerif.setText("Verif : -");
                tvTotalBelum.setText("Belum : -");
                shimmerList.hideShimmerAdapter();
                Log.e(TAG, "onFailure: " + t.getMessage());
                b.toastLong("Failure : " + t.getMessage());
            }
        });

    }
}
