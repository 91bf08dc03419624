/*
 * Wraps the AMap location SDK behind the ALocationClient contract. The constructor builds a client
 * that polls every 5000 ms in high-accuracy mode with sensors on, and registers this object as its
 * listener. start and stop forward to the SDK. requestOnceLocation sets the inherited one-shot
 * flag and starts; onLocationChanged then drops (0,0) fixes until a real one arrives, clears the
 * flag and stops updates. Each accepted fix goes to callback with the number of satellites the
 * system LocationManager reports as used in the current fix.
 */
package com.talsaro.v2.gps.map.loc;

import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位实现
 */

public class GaodeLocationClient extends ILocationClient.ALocationClient implements AMapLocationListener {
    private Context mContext;
    private AMapLocationClient mlocationClient = null;
    //声明mLocationOption对象
    private final AMapLocationClientOption mLocationOption;
    /**
     * Read only to count the satellites used in the fix for each callback; the AMap client does
     * the positioning itself.
     */
    private LocationManager mLocMangager;

    public GaodeLocationClient(Context context, ILocationClient.MyLocationChangeListener l) {
        super(l);
        this.mContext = context;
        {
            mLocMangager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            // If construction throws, the exception is only printed and mlocationClient stays
            // null; obtainLastKnowLocation checks for that null.
            try {
                mlocationClient = new AMapLocationClient(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(5000);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //启用传感器
            mLocationOption.setSensorEnable(true);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
        }
    }

    @Override
    public void start() {
        mlocationClient.startLocation();
    }

    @Override
    public void stop() {
        mlocationClient.stopLocation();
    }

    @Override
    public void requestOnceLocation() {
        // The flag is set before start so that the first accepted fix sees it and stops updates.
        mOnceFlag = true;
        start();
    }

    @Override
    public Location obtainLastKnowLocation() {
        // Covers the case where the constructor failed to create the AMapLocationClient.
        if (mlocationClient == null) {
            return null;
        }
        return mlocationClient.getLastKnownLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }

        // In one-shot mode, a fix whose latitude and longitude are both exactly 0 is treated as no
        // fix. It is logged and dropped, the flag stays set, and updates keep running until the
        // next 5000 ms result. Outside one-shot mode, such fixes reach callback unchanged.
        if (mOnceFlag) {
            if (aMapLocation.getLatitude() == 0 && aMapLocation.getLongitude() == 0) {
                Log.d("zhou", "lat=" + aMapLocation.getLatitude() + " lon=" + aMapLocation.getLongitude());
                return;
            }
            // The flag is cleared before stopping, so this fix is still delivered below; the next
            // start() gives continuous updates unless requestOnceLocation sets the flag again.
            mOnceFlag = false;
            stop();
        }

        if (aMapLocation.getSpeed() != 0) {
            float acf = aMapLocation.getAccuracy();
        }

        //回调
        callback(aMapLocation, GpsStateHelper.computeUsedGpsCount(mLocMangager));
    }

    /**
     * Does nothing; all arguments are ignored.
     */
    @Override
    public void enableBackgroundLocation(boolean enable, int id, Notification notification) {
    }
}
