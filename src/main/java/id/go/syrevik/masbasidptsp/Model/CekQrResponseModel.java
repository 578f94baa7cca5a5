package id.go.syrevik.masbasidptsp.Model;

/**
 * The booking that a code belongs to.
 */
public class CekQrResponseModel extends SimpleResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The same booking bean as a row of the booking list. */
    public static class DataBean extends ListBookingResponseModel.DataBean {
    }
}
