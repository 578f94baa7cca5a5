/*
 * Shows a read-only view of one booking taken from the Intent's "data" extra as a
 * ListBookingResponseModel.DataBean, including whether the arrival has been verified. onCreate
 * sets the layout, binds the views through ButterKnife and calls init. init fills the views
 * through setData and makes the back icon close the screen. No network request is made here.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.syrevik.masbasidptsp.Core.CoreActivity;
import id.go.syrevik.masbasidptsp.Model.ListBookingResponseModel;
import id.go.syrevik.masbasidptsp.R;

public class DetailListBookingActivity extends CoreActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvNamaWisata)
    TextView tvNamaWisata;
    @BindView(R.id.tvNoAntrian)
    TextView tvNoAntrian;
    @BindView(R.id.tvKodeBooking)
    TextView tvKodeBooking;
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
    @BindView(R.id.tvStatusVerif)
    TextView tvStatusVerif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is layout, then bind, then init, because each step needs the one before it.
        setContentView(R.layout.activity_detail_list_booking);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // An absent extra gives null here, and setData then takes its closing branch.
        ListBookingResponseModel.DataBean data = (ListBookingResponseModel.DataBean) getIntent().getSerializableExtra("data");

        setData(data);

        ivBack.setOnClickListener(v ->
                finish()
        );
    }

    /**
     * A missing extra closes the screen after a message. Otherwise each text view is filled from
     * data, and a null data object shows as empty text.
     */
    private void setData(ListBookingResponseModel.DataBean data) {
        if (getIntent().hasExtra("data")) {

            // The booking code is upper-cased for display, so "ab12" shows as "AB12".
            tvKodeBooking.setText(data != null ? data.getQr().toUpperCase() : null);
            tvNoAntrian.setText(data != null ? data.getNoAntrian() : null);
            tvNIK.setText(data != null ? data.getUser().getNik() : null);
            tvNoTelp.setText(data != null ? data.getUser().getNotelp() : null);
            tvNama.setText(data != null ? data.getUser().getNama() : null);
            tvTanggalPelayanan.setText(data != null ? data.getTglPelayanan() : null);
            tvJamPelayanan.setText(data != null ? data.getJamLayanan() : null);
            tvJenisLayanan.setText(data != null ? data.getLayanan().getNama() : null);
            tvJenisLoket.setText(data != null ? data.getLoket().getNama() : null);

            // Only a verifDatang equal to "1", ignoring case, counts as verified. A null value,
            // "0" or any other value shows "Belum diverifikasi".
            if ((data != null ? data.getVerifDatang() : null) != null) {
                if (data.getVerifDatang().equalsIgnoreCase("1")) {
                    tvStatusVerif.setText("Sudah diverifikasi");
                } else {
                    tvStatusVerif.setText("Belum diverifikasi");
                }
            } else {
                tvStatusVerif.setText("Belum diverifikasi");
            }

        } else {
            // There is nothing to show without the extra, so the screen closes after the message.
            b.toastLong("Data tidak diketahui!");
            finish();
        }
    }
}
