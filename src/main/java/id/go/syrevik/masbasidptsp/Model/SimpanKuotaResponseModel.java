package id.go.syrevik.masbasidptsp.Model;

/**
 * The reply to saving a weekday quota.
 */
public class SimpanKuotaResponseModel extends SimpleResponseModel {
}
