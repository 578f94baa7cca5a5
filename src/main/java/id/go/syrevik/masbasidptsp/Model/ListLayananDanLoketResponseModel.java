/*
 * A single reply shape serves both the service list and the counter list; each row carries an id
 * and a name, both as strings.
 */
package id.go.syrevik.masbasidptsp.Model;

import java.util.List;

/**
 * A list of service types or of counter types.
 */
public class ListLayananDanLoketResponseModel extends SimpleResponseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String nama;

        public String getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }
    }
}
