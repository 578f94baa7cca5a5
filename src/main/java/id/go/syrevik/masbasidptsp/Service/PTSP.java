/*
 * Retrofit interface in which each method returns an unstarted Call whose reply Gson turns into
 * the named model. The GET calls take no arguments, while every POST is form-encoded and sends its
 * map's entries as fields. Paths are relative to the base URL that Api sets. Services (layanan)
 * and counters (loket) have matching list, create, update and hapus calls, and their write calls
 * reply with just status and message.
 */
package id.go.syrevik.masbasidptsp.Service;

import id.go.syrevik.masbasidptsp.Model.CekQrResponseModel;
import id.go.syrevik.masbasidptsp.Model.CekVersionResponseModel;
import id.go.syrevik.masbasidptsp.Model.InfoResponseModel;
import id.go.syrevik.masbasidptsp.Model.ListBookingResponseModel;
import id.go.syrevik.masbasidptsp.Model.ListKuotaResponseModel;
import id.go.syrevik.masbasidptsp.Model.ListLayananDanLoketResponseModel;
import id.go.syrevik.masbasidptsp.Model.LoginResponseModel;
import id.go.syrevik.masbasidptsp.Model.SimpanKuotaResponseModel;
import id.go.syrevik.masbasidptsp.Model.SimpleResponseModel;
import id.go.syrevik.masbasidptsp.Model.VerifResponseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The backend's calls. Every map is sent as form fields.
 */
public interface PTSP {

    @GET("info")
    Call<InfoResponseModel> info();

    @GET("cek_version")
    Call<CekVersionResponseModel> cekVersion();

    /**
     * Retrofit refuses a FieldMap on a method that lacks FormUrlEncoded, so each POST here carries
     * both annotations.
     */
    @FormUrlEncoded
    @POST("login")
    Call<LoginResponseModel> login(@FieldMap Map<String, String> fields);

    /**
     * POST rather than GET, so the filter values travel as form fields in the body.
     */
    @FormUrlEncoded
    @POST("ptsp/booking")
    Call<ListBookingResponseModel> listBookingPTSP(@FieldMap Map<String, String> fields);

    /**
     * Replies with one booking in the same shape as a row of the booking list.
     */
    @FormUrlEncoded
    @POST("ptsp/booking/cek")
    Call<CekQrResponseModel> cekBookingPTSP(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("ptsp/booking/verif")
    Call<VerifResponseModel> verifBookingPTSP(@FieldMap Map<String, String> fields);

    /**
     * Needs no fields; saving a weekday's quota goes through simpanKuota below.
     */
    @GET("ptsp/kuota")
    Call<ListKuotaResponseModel> listKuotaPTSP();

    @FormUrlEncoded
    @POST("ptsp/kuota/simpan")
    Call<SimpanKuotaResponseModel> simpanKuota(@FieldMap Map<String, String> fields);

    @GET("ptsp/layanan")
    Call<ListLayananDanLoketResponseModel> listLayanan();

    @FormUrlEncoded
    @POST("ptsp/layanan/create")
    Call<SimpleResponseModel> createLayanan(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("ptsp/layanan/update")
    Call<SimpleResponseModel> updateLayanan(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("ptsp/layanan/hapus")
    Call<SimpleResponseModel> hapusLayanan(@FieldMap Map<String, String> fields);

    @GET("ptsp/loket")
    Call<ListLayananDanLoketResponseModel> listLoket();

    @FormUrlEncoded
    @POST("ptsp/loket/create")
    Call<SimpleResponseModel> createLoket(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("ptsp/loket/update")
    Call<SimpleResponseModel> updateLoket(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("ptsp/loket/hapus")
    Call<SimpleResponseModel> hapusLoket(@FieldMap Map<String, String> fields);
}
