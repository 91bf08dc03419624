/*
 * A Retrofit interface for the update server: each method maps a relative GET path and query
 * parameters to an RxJava Observable. Metadata calls return an OtaModel or a Version inside a
 * result wrapper. File calls return a raw ResponseBody, and @Streaming lets that body be read as a
 * stream instead of being buffered whole in memory.
 */
package cn.ralravik.ota;

import cn.ralravik.data.remote.BaseEntity;
import cn.ralravik.data.remote.BaseResultEntity;
import cn.dradanor.entity.Version;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface OtaUpdateService {

    /**
     * 获取更新信息
     */
    @GET("TalsaRoService/app/getAppInfo.do?")
    Observable<BaseResultEntity<OtaModel>> getOtaInfo(@Query("product") String product,
                                                      @Query("customerId") String customerId,
                                                      @Query("language") String language,
                                                      @Query("appVersion") String appVersion,
                                                      @Query("deviceVersion") String deviceVersion);

    /**
     * It takes the same parameters as getOtaInfo but uses a separate network-module endpoint.
     */
    @GET("TalsaRoService/app/getNetModuleAppInfo.do?")
    Observable<BaseResultEntity<OtaModel>> getNetOtaInfo(@Query("product") String product,
                                                      @Query("customerId") String customerId,
                                                      @Query("language") String language,
                                                      @Query("appVersion") String appVersion,
                                                      @Query("deviceVersion") String deviceVersion);


    /**
     * 检测是否更新版本
     */
    @GET("TalsaRoService/app/checkApp.do?")
    Observable<BaseEntity<Version>> getServerAppInfo(@Query("appName") String appName, @Query("versionCode") int versionCode, @Query("tag") int tag, @Query("test") int test);

    /**
     * 下载ubx文件
     */
    @Streaming
    @GET("k6File/appFile/ublox/mgaonline.ubx")
    Observable<ResponseBody> getGpsUbloxPackage();

    @Streaming
    @GET
    Observable<ResponseBody> download2(@Url String fileUrl);

    /**
     * It hits the same endpoint as getOtaInfo but sends only product, app version and device
     * version.
     */
    @GET("TalsaRoService/app/getAppInfo.do?")
    Observable<BaseResultEntity<OtaModel>> getAppUpdateInfo(@Query("product") String product,
                                                            @Query("appVersion") String appVersion,
                                                            @Query("deviceVersion") String deviceVersion);

}
