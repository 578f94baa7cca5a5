/*
 * Dashboard counters arrive under "data" as strings and are handed on exactly as received, with no
 * number parsing here.
 */
package id.go.syrevik.masbasidptsp.Model;

/**
 * Today's counters for the dashboard.
 */
public class InfoResponseModel extends SimpleResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each field reads the JSON key of the same name; any key the reply lacks stays null.
     */
    public static class DataBean {
        private String kuota;
        private String pendaftar;
        private String sisa;
        private String sudah;
        private String belum;

        public String getKuota() {
            return kuota;
        }

        public String getPendaftar() {
            return pendaftar;
        }

        public String getSisa() {
            return sisa;
        }

        public String getSudah() {
            return sudah;
        }

        public String getBelum() {
            return belum;
        }
    }
}
