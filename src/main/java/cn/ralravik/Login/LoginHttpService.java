/*
 * Retrofit interface for the account endpoints: requesting an SMS code, email and third-party
 * login, email registration, deleting the account and updating the profile. Each method returns an
 * RxJava Observable, so the request runs when it is subscribed. Deletion and profile updates send
 * the token and userId as HTTP headers.
 */
package cn.ralravik.Login;

import cn.ralravik.entity.BaseEntity;
import cn.ralravik.entity.SMSVerify;
import cn.ralravik.entity.USerInfo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface LoginHttpService {

    @GET("TalsaRoService/user/getSmsCode.do?")
    Observable<SMSVerify> appGetSmsCode(@Query("phone") String phone, @Query("smsType") int smsType);


    /**
     * Form-encoded, so email and password travel in the POST body rather than the query string.
     */
    @FormUrlEncoded
    @POST("TalsaRoService/user/login.do?")
    Observable<USerInfo> appLogin(@Field("email") String email, @Field("password") String password);

    @GET("TalsaRoService/user/loginThird.do?")
    Observable<USerInfo> appThirdLogin(@Query("openid") String openid, @Query("type") int type);

    @FormUrlEncoded
    @POST("TalsaRoService/user/registEmail.do?")
    Observable<USerInfo> appRegister(@Field("email") String email, @Field("password") String password);

    /**
     * A GET request that identifies the user only through the two headers.
     */
    @GET("TalsaRoService/user/deleteUser.do?")
    Observable<BaseEntity<Object>> deleteUser(@Header("token") String token, @Header("userId") String userId);

    @FormUrlEncoded
    @POST("TalsaRoService/user/setUserInfo.do?")
    Observable<USerInfo> appSetUserInfo(@FieldMap Map<String, String> params
            , @Header("token") String token, @Header("userId") String userId);

    /**
     * Same path as the form-encoded update, but multipart, so an image file can be sent as a
     * RequestBody part alongside the text fields.
     */
    @Multipart
    @POST("TalsaRoService/user/setUserInfo.do?")
    Observable<USerInfo> appSetUserInfoWithHeadImage(@PartMap Map<String, RequestBody> params
            , @Header("token") String token, @Header("userId") String userId);
}
