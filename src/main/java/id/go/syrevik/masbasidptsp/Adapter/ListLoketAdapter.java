/*
 * Shows the data list of a ListLayananDanLoketResponseModel as rows, each showing one entry's
 * nama, and lets the user edit or delete a loket from a tapped row. A tap opens a two-item menu:
 * the first item leads to a rename dialog and then an updateLoket request, the second to a
 * confirmation dialog and then a hapusLoket request. Both requests run asynchronously through
 * Retrofit with a loading dialog shown meanwhile, treat only status 1 as success, and then ask the
 * hosting JenisLoketActivity, when that is the context, to reload through getData. The adapter
 * keeps the context and list it was given and never replaces them.
 */
package id.go.syrevik.masbasidptsp.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import id.go.syrevik.masbasidptsp.Activity.JenisLoketActivity;
import id.go.syrevik.masbasidptsp.Helper.Bantuan;
import id.go.syrevik.masbasidptsp.Helper.CustomException;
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

public class ListLoketAdapter extends RecyclerView.Adapter<ListLoketAdapter.ViewHolder> {

    private static final String TAG = "TAG";

    /**
     * Used for every dialog, toast and API service in this class, and checked by type to decide
     * whether a successful change triggers a reload.
     */
    private Context context;
    /**
     * Both getItemCount and each bind read list.getData(), so the model and its data list must be
     * non-null before the adapter is attached.
     */
    private ListLayananDanLoketResponseModel list;

    public ListLoketAdapter(Context context, ListLayananDanLoketResponseModel list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is still passed so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layanan_loket, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setDataKeview(position);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the data list, so an empty list shows no rows.
        return list.getData().size();
    }

    /**
     * Non-static so it can read the adapter's list and call showDialog.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemParent)
        LinearLayout itemParent;
        @BindView(R.id.itemNama)
        TextView itemNama;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills itemParent and itemNama through the matching ViewBinding class, which throws
            // if either id is missing from item_layanan_loket.
            ButterKnife.bind(this, itemView);
        }

        public void setDataKeview(int position) {
            itemNama.setText(list.getData().get(position).getNama());
            // The listener captures the position of this bind and is replaced on each rebind, so a
            // tap reads the entry at that index in the current list.
            itemParent.setOnClickListener(view -> {
                showDialog(list.getData().get(position));
            });
        }

    }

    private void showDialog(ListLayananDanLoketResponseModel.DataBean data) {
        // The order of these labels fixes the values of which below: index 0 edits and index 1
        // deletes.
        String[] items = {"Edit Layanan", "Hapus Loket"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(data.getNama())
                .setItems(items, (dialog, which) -> {
                    switch (which) {
                        case 0: ubah(data); break;
                        case 1: hapus(data); break;
                        // Only reached if which falls outside 0 and 1.
                        default: new Bantuan(context).toastLong("Tidak diketahui"); break;
                    }
                });
        builder.show();
    }

    private void hapus(ListLayananDanLoketResponseModel.DataBean data) {
        Log.e(TAG, "hapus: otw" );
        // Deletion starts only from the confirm button; the cancel listener is null, so cancelling
        // adds no action of its own.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Peringatan")
                .setContentText("Apakah kamu akan menghapus data "+data.getNama()+" ?")
                .setConfirmText("Hapus")
                .setCancelText("Batal")
                .setConfirmClickListener(sweetAlertDialog -> {
                    // prosesHapus only enqueues the request, so the confirmation dialog closes
                    // right away while the call is still pending.
                    prosesHapus(data);
                    sweetAlertDialog.dismissWithAnimation();
                })
                .setCancelClickListener(null)
                .show();
    }

    private void prosesHapus(ListLayananDanLoketResponseModel.DataBean data) {
        // The delete request carries a single field, the entry's id.
        Map<String, String> map = new HashMap<>();
        map.put("id", data.getId());
        Bantuan b = new Bantuan(context);

        // The loading dialog is dismissed in both onResponse and onFailure, so it closes whatever
        // the outcome of the call.
        SweetAlertDialog LOADING = b.swal_loading("Proses hapus layanan");
        LOADING.show();

        Call<SimpleResponseModel> call = Api.createService(context, PTSP.class).hapusLoket(map);
        call.enqueue(new Callback<SimpleResponseModel>() {
            @Override
            public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {
                LOADING.dismissWithAnimation();
                Log.e(TAG, "onResponse: "+new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    // A missing body counts as status 0, so only a body with status 1 reaches the
                    // success branch; for example {status: 1, message: "..."} shows the message
                    // and reloads.
                    int status = response.body()!=null? response.body().getStatus():0;
                    if (status==1){
                        b.swal_sukses(response.body().getMessage());

                        // Without this check the list on screen keeps the deleted entry, since the
                        // adapter itself never removes it from list.
                        if (context instanceof JenisLoketActivity)
                            ((JenisLoketActivity) context).getData();

                    }else {
                        // When the body is null, swal_error gets a null message.
                        b.swal_error(response.body()!=null?response.body().getMessage():null);
                    }
                } else {
                    // Non-2xx responses hand their error body to CustomException for display.
                    new CustomException(context).showError(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SimpleResponseModel> call, Throwable t) {
                // Reached on network or conversion errors; the user sees the throwable's message
                // in a toast.
                LOADING.dismissWithAnimation();
                Log.e(TAG, "onFailure: "+t.getMessage() );
                b.toastLong("Failure : "+t.getMessage());
            }
        });
    }

    /**
     * Reuses layout_input_kode_booking as a one-field form, turning its etKode field into a loket
     * name input prefilled with the current name.
     */
    private void ubah(ListLayananDanLoketResponseModel.DataBean data) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the dialog supplies the container; requireNonNull
        // throws if the inflater service is unavailable.
        View view = Objects.requireNonNull(inflater).inflate(R.layout.layout_input_kode_booking, null);
        builder.setView(view);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.iconlogo);
        builder.setTitle("Ubah Data Loket");

        final EditText etKode = view.findViewById(R.id.etKode);
        etKode.setHint("Masukan Nama Loket");
        etKode.setText(data.getNama());

        builder.setPositiveButton("Simpan", (dialog, which) -> {
            // The text is read when Simpan is pressed, so it is the user's edited value, and
            // prosesUbah validates it before anything is sent.
            prosesUbah(data, etKode.getText().toString());
            dialog.dismiss();
        });
        builder.setNegativeButton("Batal", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    private void prosesUbah(ListLayananDanLoketResponseModel.DataBean data, String nama) {
        Bantuan b = new Bantuan(context);
        // A null or empty name shows an error dialog and sends no request.
        if (!b.isNullOrEmpty(nama)){
            Map<String, String> map = new HashMap<>();
            map.put("id", data.getId());
            // The update request carries the id that names the entry and the new nama.
            map.put("nama", nama);

            SweetAlertDialog LOADING = b.swal_loading("Proses update layanan");
            LOADING.show();

            Call<SimpleResponseModel> call = Api.createService(context, PTSP.class).updateLoket(map);
            call.enqueue(new Callback<SimpleResponseModel>() {
                @Override
                public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {
                    LOADING.dismissWithAnimation();
                    Log.e(TAG, "onResponse: "+new Gson().toJson(response.body()));
                    if (response.isSuccessful()){
                        // Same status rule as the delete path: a null body becomes 0 and fails,
                        // and only status 1 shows success and reloads.
                        int status = response.body()!=null? response.body().getStatus():0;
                        if (status==1){
                            b.swal_sukses(response.body().getMessage());
                            if (context instanceof JenisLoketActivity)
                                ((JenisLoketActivity) context).getData();
                        }else {
                            b.swal_error(response.body()!=null?response.body().getMessage():null);
                        }
                    }else {
                        new CustomException(context).showError(response.errorBody());
                    }
                }

                @Override
                public void onFailure(Call<SimpleResponseModel> call, Throwable t) {
                    LOADING.dismissWithAnimation();
                    Log.e(TAG, "onFailure: "+t.getMessage() );
                    b.toastLong("Failure : "+t.getMessage());
                }
            });

        }else {
            b.swal_error("Nama layanan tidak boleh kosong!");
        }
    }
}
