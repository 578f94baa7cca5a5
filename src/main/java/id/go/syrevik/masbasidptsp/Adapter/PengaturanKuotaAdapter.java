/*
 * Shows seven fixed rows, one per weekday from Minggu at index 0 to Sabtu at 6, each with a
 * collapsible form for that day's quota settings. Each bind fills the form from the
 * ListKuotaResponseModel record whose hari equals the row index, wires the arrow, hide button and
 * day label to expand or collapse the form, and wires the start-time field to a time picker.
 * Pressing save posts the row's current field values through simpanKuota and reports the server
 * status in a dialog. Because the row count comes from the day names and not from the data, days
 * with no record show empty fields.
 */
package id.go.syrevik.masbasidptsp.Adapter;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import id.go.syrevik.masbasidptsp.Helper.Bantuan;
import id.go.syrevik.masbasidptsp.Helper.CustomException;
import id.go.syrevik.masbasidptsp.Helper.ViewAnimation;
import id.go.syrevik.masbasidptsp.Model.ListKuotaResponseModel;
import id.go.syrevik.masbasidptsp.Model.SimpanKuotaResponseModel;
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

public class PengaturanKuotaAdapter  extends RecyclerView.Adapter<PengaturanKuotaAdapter.ViewHolder> {

    private static final String TAG = "TAG";

    /**
     * Used for dialogs, the time picker, Bantuan helpers and API service creation.
     */
    Context context;
    private ListKuotaResponseModel list;
    /**
     * The index is both the row position and the day number matched against records and sent as
     * hari, so row 1 shows Senin and posts hari "1".
     */
    private String[] hari= {"Minggu", "Senin","Selasa", "Rabu","Kamis", "Jumat", "Sabtu"};

    public PengaturanKuotaAdapter(Context context, ListKuotaResponseModel list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pengaturan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setDataKeview(position);
    }

    /**
     * Non-static so it can read the adapter's context, list and day names and call its toggle and
     * picker helpers.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemHari)
        TextView itemHari;
        @BindView(R.id.arrow)
        ImageButton arrow;
        @BindView(R.id.etTempat)
        EditText etTempat;
        @BindView(R.id.etJamMulai)
        EditText etJamMulai;
        @BindView(R.id.etWaktuPelayanan)
        EditText etWaktuPelayanan;
        @BindView(R.id.etUntukMelayani)
        EditText etUntukMelayani;
        @BindView(R.id.etKuota)
        EditText etKuota;
        @BindView(R.id.btnHide)
        Button btnHide;
        @BindView(R.id.btSimpan)
        Button btSimpan;
        @BindView(R.id.layoutExpand)
        LinearLayout layoutExpand;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setDataKeview(int position) {
            Bantuan bantuan = new Bantuan(context);
            // All listeners are set again on every bind, replacing the previous ones, so a
            // recycled row always acts on its current position.
            etJamMulai.setOnClickListener(view -> {
                showTimeDialog(etJamMulai);
            });

            arrow.setOnClickListener(view -> {
                toggleSectionText(arrow, layoutExpand);
            });


            btnHide.setOnClickListener(view -> {
                toggleSectionText(arrow, layoutExpand);
            });

            itemHari.setOnClickListener(view -> {
                toggleSectionText(arrow, layoutExpand);
            });

            // Safe from index errors because getItemCount returns hari.length, which keeps
            // positions in 0 to 6.
            itemHari.setText(hari[position]);
            // Runs on every bind and flips whatever state the arrow's rotation shows: an arrow at
            // 0 expands the form and turns to 180, any other rotation collapses it, so a recycled
            // row's leftover rotation decides which happens.
            toggleSectionText(arrow, layoutExpand);

            // Scans linearly for the record whose hari equals this row's index, and the first
            // match wins. The fields are emptied first, so a recycled row keeps no other day's
            // values when no record matches. getHari is parsed as an int, so a non-numeric value
            // throws NumberFormatException.
            etJamMulai.setText("");
            etWaktuPelayanan.setText("");
            etUntukMelayani.setText("");
            etKuota.setText("");
            for (int i = 0; i < list.getData().size(); i++) {
                if (Integer.parseInt(list.getData().get(i).getHari()) == position){
                    etJamMulai.setText(list.getData().get(i).getJamMulai());
                    etWaktuPelayanan.setText(list.getData().get(i).getPerkiraanDilayani());
                    etUntukMelayani.setText(list.getData().get(i).getUntukOrang());
                    etKuota.setText(list.getData().get(i).getKuota());
                    break;
                }
            }

            // Values are read from the fields when Simpan is pressed, so edits made after binding
            // are what gets posted.
            btSimpan.setOnClickListener(view -> {
                Log.e(TAG, "setDataKeview: proses Update");
                Map<String, String> objectMap = new HashMap<>();
                objectMap.put("hari", String.valueOf(position));
                objectMap.put("jam_mulai", etJamMulai.getText().toString());
                objectMap.put("perkiraan_dilayani", etWaktuPelayanan.getText().toString());
                objectMap.put("untuk_orang", etUntukMelayani.getText().toString());
                objectMap.put("kuota", etKuota.getText().toString());
                Log.e(TAG, "setDataKeview: "+new Gson().toJson(objectMap));
                // The loading dialog is dismissed on both the response and the failure path, so it
                // never outlives the call.
                SweetAlertDialog LOADING = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                        .setTitleText("Loading")
                        .setContentText("Mohon tunggu beberapa saat...");
                LOADING.show();
                Call<SimpanKuotaResponseModel>  call = Api.createService(context, PTSP.class).simpanKuota(objectMap);
                call.enqueue(new Callback<SimpanKuotaResponseModel>() {
                    @Override
                    public void onResponse(Call<SimpanKuotaResponseModel> call, Response<SimpanKuotaResponseModel> response) {
                        Log.e(TAG, "onResponse: "+new Gson().toJson(response.body()));
                        LOADING.dismissWithAnimation();
                        if (response.isSuccessful()) {
                            // A null body counts as status 0 and falls to the error branch with a
                            // null message; only status 1 shows success.
                            int status = response.body() != null ? response.body().getStatus() : 0;
                            if (status == 1){
                                bantuan.swal_sukses(response.body().getMessage());
                            } else {
                                bantuan.swal_error(response.body() != null ? response.body().getMessage() : null);
                            }
                        } else {
                            // Non-2xx responses hand their error body to CustomException for
                            // display.
                            new CustomException(context).showError(response.errorBody());
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpanKuotaResponseModel> call, Throwable t) {
                        // Reached on network or conversion errors; the throwable's message is
                        // shown in a toast.
                        LOADING.dismissWithAnimation();
                        Log.e(TAG, "onFailure: "+t.getMessage() );
                        bantuan.toastLong("Failure : "+t.getMessage());
                    }
                });
            });
        }

    }

    private void showTimeDialog(EditText etJamMulai) {
        // The picker opens at the device's current time, not at the value already in the field.
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog, (timePicker, selectedHour, selectedMinute) -> {
            // Each part is zero-padded to two digits, so 9 and 5 become "09:05" while 14 and 30
            // stay "14:30".
            String jam = selectedHour<10? "0"+selectedHour : String.valueOf(selectedHour);
            String menit = selectedMinute<10? "0"+selectedMinute : String.valueOf(selectedMinute);
            etJamMulai.setText(jam+":"+menit);
        }, hour, minute, DateFormat.is24HourFormat(context));
        // Makes the dialog window background transparent; requireNonNull throws if the dialog has
        // no window.
        Objects.requireNonNull(mTimePicker.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        mTimePicker.show();
    }

    @Override
    public int getItemCount() {
        // Always seven rows, one per day name, whatever the size of the data list.
        return hari.length;
    }

    /**
     * The arrow's rotation is the only record of whether a section is open; this method reads it
     * through toggleArrow and expands or collapses to match the new state.
     */
    private void toggleSectionText(View view, View layoutExpand) {
        boolean show = toggleArrow(view);
        if (show) {
            // The completion callback is empty because nothing needs to happen after expanding.
            ViewAnimation.expand(layoutExpand, () -> {
            });
        } else {
            ViewAnimation.collapse(layoutExpand);
        }
    }

    /**
     * Returns true only when the rotation is exactly 0, starting a 200 ms turn to 180; any other
     * value, including one in the middle of that turn, starts a turn back to 0 and returns false,
     * so two taps within 200 ms expand and then collapse.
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
}
