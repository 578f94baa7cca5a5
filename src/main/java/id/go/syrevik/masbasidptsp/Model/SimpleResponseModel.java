package id.go.syrevik.masbasidptsp.Model;

/**
 * A reply's status (1 is success) and message; the other replies add their data to it.
 */
public class SimpleResponseModel {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
