package id.go.syrevik.masbasidptsp.Service;

import android.content.Context;

import id.go.syrevik.masbasidptsp.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the backend whose address is the base_url string resource.
 */
public class Api {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static <S> S createService(Context context, Class<S> serviceClass) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass);
    }
}
