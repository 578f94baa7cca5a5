/*
 * Reply for one date's bookings. data is a list of rows, and each row nests small beans for the
 * visitor, the service and the counter. Every bean is Serializable, so a whole row can travel in
 * an Intent or a Bundle.
 */
package id.go.syrevik.masbasidptsp.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The bookings of one date.
 */
public class ListBookingResponseModel extends SimpleResponseModel {

    /**
     * Null when the reply has no "data" key, since Gson leaves the field unset rather than giving
     * an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * CekQrResponseModel.DataBean extends this class, so a booking found by its code has the same
     * shape as a list row.
     */
    public static class DataBean implements Serializable {
        private String qr;
        @SerializedName("no_antrian")
        private String noAntrian;
        @SerializedName("tgl_pelayanan")
        private String tglPelayanan;
        @SerializedName("jam_layanan")
        private String jamLayanan;
        /**
         * Kept as the server's string; the caller decides how it reads as verified or not.
         */
        @SerializedName("verif_datang")
        private String verifDatang;
        private UserBean user;
        private LayananBean layanan;
        private LoketBean loket;

        public String getQr() {
            return qr;
        }

        public String getNoAntrian() {
            return noAntrian;
        }

        public String getTglPelayanan() {
            return tglPelayanan;
        }

        public String getJamLayanan() {
            return jamLayanan;
        }

        public String getVerifDatang() {
            return verifDatang;
        }

        public UserBean getUser() {
            return user;
        }

        public LayananBean getLayanan() {
            return layanan;
        }

        public LoketBean getLoket() {
            return loket;
        }
    }

    /**
     * The nested beans must be Serializable too, or serializing a DataBean fails at its user,
     * layanan or loket field.
     */
    public static class UserBean implements Serializable {
        private String nik;
        private String nama;
        private String notelp;

        public String getNik() {
            return nik;
        }

        public String getNama() {
            return nama;
        }

        public String getNotelp() {
            return notelp;
        }
    }

    public static class LayananBean implements Serializable {
        private String nama;

        public String getNama() {
            return nama;
        }
    }

    public static class LoketBean implements Serializable {
        private String nama;

        public String getNama() {
            return nama;
        }
    }
}
