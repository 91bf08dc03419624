package cn.dradanor.net;

import com.zhy.http.okhttp.log.LoggerInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lazily built singleton holding two Retrofit clients.
 */
public class V2HttpHelper {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile V2HttpHelper INSTANCE;

    /**
     * Read only when the singleton is first built; changing it afterwards has no effect.
     */
    public static String baseUrl = cn.ralravik.util.HTTPConstant.resolve("https://service.example/");
    public static String BASEURLNOHTTP = "service.example";

    /**
     * Creates a new proxy on every call; the Retrofit client underneath is shared.
     */
    public static V2HttpInterface getV2HttpInterface() {
      return   V2HttpHelper.getInstance()
              .getmRetrofit()
                .create(V2HttpInterface.class);
    }


    public Retrofit getmRetrofit() {
        return mRetrofit;
    }

    private Retrofit mRetrofit;

    private Retrofit mAPayRetrofit;
    public Retrofit getmAPayRetrofit() {
        return mAPayRetrofit;
    }


    public static V2HttpHelper getInstance() {

        if (INSTANCE == null) {

            synchronized (V2HttpHelper.class) {
                if  (INSTANCE == null) {
                    INSTANCE = new V2HttpHelper();
                }
            }
        }
        return INSTANCE;
    }

    private V2HttpHelper() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Only the main client logs traffic; the second client uses Retrofit's default OkHttp
        // client.
        builder.addInterceptor(new LoggerInterceptor("MyOkhttp"));
        mRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .baseUrl(baseUrl)
                .build();


        // A separate base URL for the VpayRespone calls.
        mAPayRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(cn.ralravik.util.HTTPConstant.resolve("https://checkout.example"))
                .build();

    }
}
