/*
 * Lists the services of a ListLayananDanLoketResponseModel and lets the admin rename or delete
 * each one. Tapping a row opens a two-item menu: edit goes through ubah to prosesUbah, and delete
 * goes through hapus to prosesHapus. Each path asks in a dialog before making a Retrofit call to
 * updateLayanan or hapusLayanan. Both calls show a loading dialog that both callbacks dismiss. On
 * status 1, JenisLayananActivity.getData is called when the adapter's context is that activity.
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

import id.go.syrevik.masbasidptsp.Activity.JenisLayananActivity;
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

public class ListLayananAdapter extends RecyclerView.Adapter<ListLayananAdapter.ViewHolder> {
    private Context context;
    /**
     * The whole response is held and read through getData() in getItemCount and at bind time, so
     * getData() must not be null.
     */
    private ListLayananDanLoketResponseModel list;

    public ListLayananAdapter(Context context, ListLayananDanLoketResponseModel list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layanan_loket, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setDataKeview(position);
    }

    @Override
    public int getItemCount() {
        return list.getData().size();
    }

    /**
     * An inner class, so the click handler can reach showDialog and the adapter's list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemNama)
        TextView itemNama;
        @BindView(R.id.itemParent)
        LinearLayout itemParent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setDataKeview(int position) {
            itemNama.setText(list.getData().get(position).getNama());
            // The entry is looked up when the row is tapped, using the position captured at bind
            // time, and passed to the menu dialog.
            itemParent.setOnClickListener(v -> showDialog(list.getData().get(position)));
        }
    }

    private void showDialog(ListLayananDanLoketResponseModel.DataBean data) {
        // The order of this array fixes the which indices below: 0 edits and 1 deletes.
        final String[] menu = {"Edit Layanan", "Hapus Layanan"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(data.getNama())
                    .setItems(menu, (dialog, which) -> {
                        switch (which) {
                            case 0:
                                ubah(data);
                                break;
                            case 1:
                                hapus(data);
                                break;
                            // Reached only for an index other than the two menu items; it shows a
                            // toast.
                            default:
                                new Bantuan(context).toastLong("Tidak diketahui");
                        }
                    });
        builder.show();
    }

    /**
     * Asks for confirmation first; nothing is sent unless Hapus is pressed.
     */
    private void hapus(ListLayananDanLoketResponseModel.DataBean data) {
        Log.e("TAG", "hapus: otw");
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Peringatan")
                .setContentText("Apakah kamu akan menghapus data " + data.getNama() + " ?")
                .setConfirmText("Hapus")
                .setCancelText("Batal")
                .setConfirmClickListener(sweetAlertDialog -> {
                    // The request starts before this warning dialog is dismissed; the loading
                    // dialog that prosesHapus shows is a separate dialog.
                    prosesHapus(data);
                    sweetAlertDialog.dismissWithAnimation();
                })
                .setCancelClickListener(null)
                .show();
    }

    /**
     * Posts {"id": data.getId()} to hapusLayanan.
     */
    private void prosesHapus(ListLayananDanLoketResponseModel.DataBean data) {
        Map<String, String> map = new HashMap<>();
        map.put("id", data.getId());
        Bantuan b = new Bantuan(context);
        // Kept as a final local so both callbacks can dismiss the same loading dialog.
        final SweetAlertDialog LOADING = b.swal_loading("Proses hapus layanan");
        LOADING.show();

        Api.createService(context, PTSP.class).hapusLayanan(map).enqueue(new Callback<SimpleResponseModel>() {
            @Override
            public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {
                LOADING.dismissWithAnimation();
                Log.e("TAG", "onResponse: " + new Gson().toJson(response.body()));
                if (response.isSuccessful()) {

                    // A null body counts as status 0 and shows the error dialog with a null
                    // message; only status 1 counts as success.
                    if ((response.body() != null ? response.body().getStatus() : 0) == 1) {
                        b.swal_sukses(response.body().getMessage());
                        // The refresh happens only when the adapter was built with a
                        // JenisLayananActivity as its context; any other context just gets the
                        // success dialog.
                        if (context instanceof JenisLayananActivity) {
                            ((JenisLayananActivity) context).getData();
                        }
                    } else {
                        b.swal_error(response.body() != null ? response.body().getMessage() : null);
                    }

                } else {
                    // Non-2xx replies pass their raw error body to CustomException.
                    new CustomException(context).showError(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SimpleResponseModel> call, Throwable t) {
                // Transport or conversion failures give no response; the Throwable's message is
                // logged and shown in a toast.
                LOADING.dismissWithAnimation();
                Log.e("TAG", "onFailure: " + t.getMessage());
                b.toastLong("Failure : " + t.getMessage());
            }
        });
    }

    /**
     * Reuses the booking-code input layout as a rename dialog, with the field's hint changed and
     * the current name filled in.
     */
    private void ubah(ListLayananDanLoketResponseModel.DataBean data) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        View view = Objects.requireNonNull((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_input_kode_booking, null);
        builder.setView(view);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.iconlogo);
        builder.setTitle("Ubah Data Layanan");

        EditText etKode = view.findViewById(R.id.etKode);
        etKode.setHint("Masukan Nama Layanan");
        etKode.setText(data.getNama());

        builder.setPositiveButton("Simpan", (dialogInterface, i) -> {
            // The dialog closes right away; the validation result and the server's answer come
            // from prosesUbah's own dialogs.
            prosesUbah(data, etKode.getText().toString());
            dialogInterface.dismiss();
        });
        builder.setNegativeButton("Batal", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
    }

    private void prosesUbah(ListLayananDanLoketResponseModel.DataBean data, String nama) {
        Bantuan b = new Bantuan(context);
        // When isNullOrEmpty rejects the name, no request is sent and the else branch shows an
        // error dialog instead.
        if (!b.isNullOrEmpty(nama)) {
            Map<String, String> map = new HashMap<>();
            map.put("id", data.getId());
            // The request carries the row's id and the new name, for example {"id": "7", "nama":
            // "Izin Usaha"}.
            map.put("nama", nama);
            SweetAlertDialog LOADING = b.swal_loading("Proses update layanan");
            LOADING.show();

            Api.createService(context, PTSP.class).updateLayanan(map).enqueue(new Callback<SimpleResponseModel>() {
                @Override
                public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {
                    LOADING.dismissWithAnimation();
                    Log.e("TAG", "onResponse: " + new Gson().toJson(response.body()));
                    if (response.isSuccessful()) {

                        // Same rule as delete: status 1 shows success and calls
                        // JenisLayananActivity.getData; anything else, including a missing body,
                        // shows the server message or null.
                        if ((response.body() != null ? response.body().getStatus() : 0) == 1) {
                            b.swal_sukses(response.body().getMessage());
                            if (context instanceof JenisLayananActivity) {
                                ((JenisLayananActivity) context).getData();
                            }
                        } else {
                            b.swal_error(response.body() != null ? response.body().getMessage() : null);
                        }

                    } else {
                        new CustomException(context).showError(response.errorBody());
                    }
                }

                @Override
                public void onFailure(Call<SimpleResponseModel> call, Throwable t) {
                    LOADING.dismissWithAnimation();
                    Log.e("TAG", "onFailure: " + t.getMessage());
                    b.toastLong("Failure : " + t.getMessage());
                }
            });
        } else {
            b.swal_error("Nama layanan tidak boleh kosong!");
        }
    }
}
