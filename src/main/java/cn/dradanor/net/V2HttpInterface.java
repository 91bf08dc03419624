package cn.dradanor.net;

import cn.dradanor.entity.DeviceDetailBean;
import cn.dradanor.entity.FaceConfigBean;
import cn.dradanor.entity.FaceDetailBean;
import cn.dradanor.entity.FaceHomeBaseBean;
import cn.dradanor.entity.FaceMoreBaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the main base URL; paths without a leading slash are resolved under it.
 */
public interface V2HttpInterface {


    //设备详情
    @GET("TalsaRoService/app/appConfig.do?")
    public Observable<V2BaseHttpResponse<DeviceDetailBean>> deviceDetail(@Query("deviceId") String deviceId);

    @GET("TalsaRoService/app/addWatch.do?")
    Observable<V2BaseHttpResponse<Object>> addWatch(@Query("id") int id);
    //更多表盘
    @GET("TalsaRoService/app/faces.do?")
    Observable<V2BaseHttpResponse<FaceMoreBaseBean>> faceMore(@Query("deviceId") String watchType, @Query("pageIndex") int index, @Query("pageSize") int size);


    @GET("TalsaRoService/app/faceMore.do?")
    Observable<V2BaseHttpResponse<FaceMoreBaseBean>> getMoreDialBySort(@Query("deviceId") String watchType, @Query("pageIndex") int index, @Query("pageSize") int size, @Query("sort") String sort);

    @GET("TalsaRoService/app/faceLatest.do?")
    Observable<V2BaseHttpResponse<FaceMoreBaseBean>> getFaceLatest(@Query("deviceId") String watchType, @Query("pageIndex") int index, @Query("pageSize") int size);

    @GET("TalsaRoService/app/homefaces.do?")
    Observable<V2BaseHttpResponse<cn.dradanor.entity.FaceMoreDetailListBean>> getHomeFaces(@Query("deviceId") String watchType);

    //表盘详情
    @GET("TalsaRoService/app/faceDetail.do?")
    Observable<V2BaseHttpResponse<FaceDetailBean>> faceDetail(@Query("binId") String binId);

    //表盘配置文件
    @GET("TalsaRoService/app/faceConfig.do?")
    Observable<V2BaseHttpResponse<List<FaceConfigBean>>> faceConfig(@Query("deviceId") int deviceId, @Query("index") String index);

    /**
     * The leading slash resolves this path against the host root, dropping any path in the base
     * URL.
     */
    @POST("/api/device/queryDeviceUrlByServer")
    Observable<VpayRespone<String>> getQrCode(@Body RequestBody requestBody);


    /**
     * The raw Map leaves the response body's keys and value types unchecked.
     */
    @GET("TalsaRoService/app/getQrPay.do?")
    Observable<V2BaseHttpResponse<Map>> getQrPayAuthor(@Query("deviceId") String deviceId);
}
