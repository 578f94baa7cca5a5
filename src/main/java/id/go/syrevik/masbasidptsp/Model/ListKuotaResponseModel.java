/*
 * Quota rows, one per weekday. Every field is a string, and the multi-word ones are read from
 * snake_case keys through SerializedName. Nothing is converted to numbers or times here.
 */
package id.go.syrevik.masbasidptsp.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The quota rows of the weekdays (hari 0 is Minggu).
 */
public class ListKuotaResponseModel extends SimpleResponseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The day index as text. Per the class note, "0" is Minggu, so any code that converts it
         * must keep that base.
         */
        private String hari;
        @SerializedName("jam_mulai")
        private String jamMulai;
        @SerializedName("perkiraan_dilayani")
        private String perkiraanDilayani;
        @SerializedName("untuk_orang")
        private String untukOrang;
        private String kuota;

        public String getHari() {
            return hari;
        }

        public String getJamMulai() {
            return jamMulai;
        }

        public String getPerkiraanDilayani() {
            return perkiraanDilayani;
        }

        public String getUntukOrang() {
            return untukOrang;
        }

        public String getKuota() {
            return kuota;
        }
    }
}
