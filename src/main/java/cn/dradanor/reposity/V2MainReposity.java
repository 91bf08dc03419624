/*
 * Builds the two payment network calls as RxJava Observables. One posts a PayEntity as a JSON body
 * to get a QR code through the pay Retrofit instance. The other looks up payment authorization for
 * a key through the general Retrofit instance. Each call creates its service interface anew from
 * the V2HttpHelper singleton.
 */
package cn.dradanor.reposity;

import cn.dradanor.entity.PayEntity;
import cn.dradanor.net.V2BaseHttpResponse;
import cn.dradanor.net.V2HttpHelper;
import cn.dradanor.net.V2HttpInterface;
import cn.dradanor.net.VpayRespone;

import com.google.gson.GsonBuilder;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class V2MainReposity {
    int retryCount = 0;

    public Observable<VpayRespone<String>> postGetQrCode(PayEntity entity) {
        retryCount = 0;
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(entity));
        return V2HttpHelper.getInstance().getmAPayRetrofit().create(V2HttpInterface.class).getQrCode(body);

    }

    public Observable<V2BaseHttpResponse<Map>> getPayAuthor(String mKey) {
        return V2HttpHelper.getInstance().getmRetrofit()
                .create(V2HttpInterface.class).getQrPayAuthor(mKey);
    }
}
