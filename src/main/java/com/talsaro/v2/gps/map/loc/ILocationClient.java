/*
 * Defines the contract the location clients share: start and stop continuous updates, ask for one
 * fix, read a last known location, attach a listener and measure distance. ALocationClient holds
 * the listener and the one-shot flag that subclasses test in their update handlers. Its callback
 * is the single path through which fixes reach the listener.
 */
package com.talsaro.v2.gps.map.loc;

import android.app.Notification;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

/**
 * 定位接口
 */

public interface ILocationClient {

    abstract class ALocationClient implements ILocationClient {
        protected MyLocationChangeListener mMyLocationChangeListener;
        /**
         * Set by requestOnceLocation in subclasses; their update handlers clear it and stop
         * updates after the first fix they accept.
         */
        protected boolean mOnceFlag = false;

        public ALocationClient(MyLocationChangeListener l) {
            setOnMyLocationChangeListener(l);
        }

        @Override
        public void setOnMyLocationChangeListener(MyLocationChangeListener listener) {
            mMyLocationChangeListener = listener;
        }

        /**
         * With no listener, the fix is dropped and the Location is left untouched. Otherwise its
         * extras are replaced with a Bundle holding the satellite count under "gpsNum" before
         * delivery.
         */
        protected void callback(Location l, int gpsCnt) {
            if (mMyLocationChangeListener != null) {
                Bundle b = new Bundle();
                b.putInt("gpsNum", gpsCnt);
                l.setExtras(b);
                mMyLocationChangeListener.onMyLocationChange(l);
            }
        }

        LatLng ls, le;

        @Override
        public double distance(Location s, Location e) {
            ls = new LatLng(s.getLatitude(), s.getLongitude());
            le = new LatLng(e.getLatitude(), e.getLongitude());
            double sl = AMapUtils.calculateLineDistance(ls, le);
            return sl;
        }
    }

    interface MyLocationChangeListener {
        public void onMyLocationChange(Location l);
    }

    //定位提供者
    enum ProviderType {
        SYSTEM,
        BAIDU,
        GOOGLE
    }

    void start();

    void stop();

    void requestOnceLocation();

    Location obtainLastKnowLocation();

    void setOnMyLocationChangeListener(MyLocationChangeListener l);

    void enableBackgroundLocation(boolean b, int id, Notification n);

    double distance(Location s, Location e);


}
