/*
 * Gson fills data from the reply's "data" object. The maintenance number, versionCode (read from
 * "version_code") and link are raw values that the caller interprets.
 */
package id.go.syrevik.masbasidptsp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The version notice: an update prompt or a maintenance notice.
 */
public class CekVersionResponseModel extends SimpleResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String pesan;
        /**
         * An int taken from the reply; when the key is absent, Gson leaves it at 0.
         */
        private int maintenance;
        @SerializedName("version_code")
        private int versionCode;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getPesan() {
            return pesan;
        }

        public int getMaintenance() {
            return maintenance;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getLink() {
            return link;
        }
    }
}
