/*
 * Shows the bookings of a ListBookingResponseModel in a RecyclerView, with one item_booking row
 * for each entry of getData(). Each row shows the user's name, the booking code and the service
 * date. A status label is coloured by the entry's verifDatang flag, and tapping the row opens
 * DetailListBookingActivity for that entry.
 */
package id.go.syrevik.masbasidptsp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.syrevik.masbasidptsp.Activity.DetailListBookingActivity;
import id.go.syrevik.masbasidptsp.Model.ListBookingResponseModel;
import id.go.syrevik.masbasidptsp.R;

public class ListBookingAdapter extends RecyclerView.Adapter<ListBookingAdapter.ViewHolder> {

    private Context context;
    /**
     * The whole response is kept and rows read it through getData() at bind time, so getData()
     * must be non-null whenever the list is counted or bound.
     */
    private ListBookingResponseModel list;

    public ListBookingAdapter(Context context, ListBookingResponseModel list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ListBookingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false leaves it to the RecyclerView to add the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListBookingAdapter.ViewHolder holder, int position) {
        holder.setDataKeview(position);
    }

    @Override
    public int getItemCount() {
        return list.getData().size();
    }


    /**
     * A non-static inner class, so rows can read the adapter's list and context directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemNama)
        TextView itemNama;
        @BindView(R.id.itemKodeBooking)
        TextView itemKodeBooking;
        @BindView(R.id.itemWaktu)
        TextView itemWaktu;
        @BindView(R.id.itemKeterangan)
        TextView itemKeterangan;
        @BindView(R.id.layout_parent)
        RelativeLayout layoutParent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setDataKeview(int position) {
            // A booking without a user gets an empty name instead of a NullPointerException.
            itemNama.setText(list.getData().get(position).getUser() != null ? list.getData().get(position).getUser().getNama() : "");
            itemKodeBooking.setText("Kode Booking : " + list.getData().get(position).getQr());
            itemWaktu.setText("Tanggal : " + list.getData().get(position).getTglPelayanan());
            // The click listener captures the position passed to this bind and looks up the entry
            // when tapped.
            layoutParent.setOnClickListener(v -> {
                Intent intent = new Intent(context, DetailListBookingActivity.class);
                // The item, a Serializable bean, is passed to DetailListBookingActivity under
                // "data".
                intent.putExtra("data", list.getData().get(position));
                context.startActivity(intent);
            });

            // Only a verifDatang of "1", in any case, gives the green verified label; null or any
            // other value, such as "0", gives the blue not-verified label.
            if (list.getData().get(position).getVerifDatang() != null) {
                if (list.getData().get(position).getVerifDatang().equalsIgnoreCase("1")) {
                    itemKeterangan.setBackgroundResource(R.color.green_500);
                    itemKeterangan.setText("Sudah di verifikasi");
                } else {
                    itemKeterangan.setBackgroundResource(R.color.blue_500);
                    itemKeterangan.setText("Belum di verifikasi");
                }
            } else {
                itemKeterangan.setBackgroundResource(R.color.blue_500);
                itemKeterangan.setText("Belum di verifikasi");
            }
        }
    }
}
