/*
 * Creates the Retrofit implementation of Api lazily and caches it in two separate static fields,
 * one for general calls and one for the ad id. Each Api method POSTs to a relative path given as
 * its @Url, which getEndpoint builds, and Retrofit resolves that path against the base URL. The
 * base URL is read from the api.url system property when a client is first created, with
 * DEFAULT_URL as the fallback. Changing the property later does not affect a client already made.
 */
package crypto.bitslice;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The app's API server. Its base URL is the setting api.url.
 */
public class ApiService {
    /**
     * Retrofit requires a base URL that ends in "/". A value given through api.url must end the
     * same way.
     */
    public static final String DEFAULT_URL = "http://localhost:8080/";
    private static Api client;
    private static Api adClient;

    public interface Api {
        /**
         * Form methods send their arguments as fields of a form-encoded POST body. The url
         * argument is relative, for example getEndpoint("login") gives "api/login".
         */
        @FormUrlEncoded
        @POST
        Call<ResponseBody> login(@Url String url, @Field("data") String data, @Field("device_info") String deviceInfo);

        @FormUrlEncoded
        @POST
        Call<ResponseBody> signup(@Url String url, @Field("data") String data, @Field("device_info") String deviceInfo);

        @FormUrlEncoded
        @POST
        Call<ResponseBody> add_coin(@Url String url, @Field("token") String token, @Field("data") String data,
                                    @Field("device_info") String deviceInfo);

        @FormUrlEncoded
        @POST
        Call<ResponseBody> redeem_request(@Url String url, @Field("token") String token, @Field("data") String data,
                                          @Field("device_info") String deviceInfo);

        @FormUrlEncoded
        @POST
        Call<ResponseBody> getNotification(@Url String url, @Field("token") String token,
                                           @Field("device_info") String deviceInfo);

        @FormUrlEncoded
        @POST
        Call<ResponseBody> getBalance(@Url String url, @Field("token") String token,
                                      @Field("device_info") String deviceInfo);

        @FormUrlEncoded
        @POST
        Call<ResponseBody> getRedeenHistory(@Url String url, @Field("token") String token,
                                            @Field("device_info") String deviceInfo);

        @POST
        Call<ResponseBody> getDate(@Url String url);

        @FormUrlEncoded
        @POST
        Call<ResponseBody> getTransaction(@Url String url, @Field("token") String token,
                                          @Field("device_info") String deviceInfo);

        @FormUrlEncoded
        @POST
        Call<ResponseBody> getAdId(@Url String url, @Field("data") String data);
    }

    /**
     * Synchronized on the class, so two threads cannot each create a client. The first call fixes
     * the base URL.
     */
    public static synchronized Api getClient() {
        if (client == null) {
            client = create();
        }
        return client;
    }

    /**
     * The ad unit id comes through a client of its own, from the same server.
     */
    public static synchronized Api getAdClient() {
        // Shares nothing with getClient, so the first call here builds a second, separate Retrofit
        // instance.
        if (adClient == null) {
            adClient = create();
        }
        return adClient;
    }

    private static Api create() {
        // No converter factory is added, which is why every method returns ResponseBody, a type
        // Retrofit converts without one.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", DEFAULT_URL))
                .build()
                .create(Api.class);
    }

    public static String getEndpoint(String key) {
        // Returns "api/" plus the key. With no leading slash, Retrofit appends the path to the
        // base URL's path instead of replacing it.
        return "api/" + key;
    }
}
