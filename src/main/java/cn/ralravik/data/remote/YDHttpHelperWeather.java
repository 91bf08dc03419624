/*
 * Same lazy singleton Retrofit setup as YDHttpHelper, but aimed at the weather host.
 */
package cn.ralravik.data.remote;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class YDHttpHelperWeather {
    public static String BASEURLNOHTTP = "weather-host.example";
    public static String baseUrl= cn.ralravik.util.HTTPConstant.resolve("https://"+BASEURLNOHTTP+"/");
    private static volatile YDHttpHelperWeather INSTANCE;
    private Retrofit mRetrofit;

    private YDHttpHelperWeather() {
        mRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())//设置json转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //配置RxJava
                .baseUrl(baseUrl)
                .build();
    }

    public static YDHttpHelperWeather getInstance() {

        if (INSTANCE == null) {
            // Locks on YDHttpHelper.class, so the first creation of either helper contends for the
            // same monitor.
            synchronized (YDHttpHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new YDHttpHelperWeather();
                }
            }
        }
        return INSTANCE;
    }
    public Retrofit getmRetrofit() {
        return mRetrofit;
    }
}
