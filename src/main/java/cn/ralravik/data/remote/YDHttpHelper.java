/*
 * Lazily builds one process-wide Retrofit client for baseUrl, with Gson conversion and RxJava2
 * call adapters, and hands it out through getInstance().getmRetrofit().
 */
package cn.ralravik.data.remote;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class YDHttpHelper {
    /**
     * Read only when the constructor builds the Retrofit, so changing it after the first
     * getInstance call does not affect the client.
     */
    public static String baseUrl= cn.ralravik.util.HTTPConstant.resolve("https://api-host.example/");
    private static volatile YDHttpHelper INSTANCE;
    private Retrofit mRetrofit;

    private YDHttpHelper() {
        mRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())//设置json转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //配置RxJava
                .baseUrl(baseUrl)
                .build();
    }

    public static YDHttpHelper getInstance() {

        // Double-checked locking: the volatile INSTANCE lets threads that skip the lock still see
        // a fully built helper.
        if (INSTANCE == null) {
            synchronized (YDHttpHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new YDHttpHelper();
                }
            }
        }
        return INSTANCE;
    }
    public Retrofit getmRetrofit() {
        return mRetrofit;
    }
}
