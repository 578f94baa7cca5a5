package id.go.syrevik.masbasidptsp.Model;

/**
 * The reply to verifying a booking.
 */
public class VerifResponseModel extends SimpleResponseModel {
}
