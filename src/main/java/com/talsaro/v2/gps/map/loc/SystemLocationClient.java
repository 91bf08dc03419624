/*
 * Implements the location contract directly on the platform LocationManager. start registers this
 * object for both GPS and network updates, each at least 5000 ms apart with no minimum distance.
 * stop removes both registrations at once. Every non-null update, from either provider, goes to
 * callback with the current used-satellite count. In one-shot mode, the first update also clears
 * the flag and stops updates.
 */
package com.talsaro.v2.gps.map.loc;

import android.app.Notification;
import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.talsaro.v2.gps.map.gpsutils.L;

public class SystemLocationClient extends ILocationClient.ALocationClient implements LocationListener, GpsStatus.Listener {
    private final LocationManager mMg;

    public SystemLocationClient(Context context, ILocationClient.MyLocationChangeListener listener) {
        super(listener);
        mMg = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void start() {
        // Both providers feed the same onLocationChanged, so fixes from each arrive interleaved
        // and can be told apart only by the Location's provider.
        mMg.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0, this);
        mMg.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0, this);
    }

    @SuppressWarnings("MissingPermission")
    @Override
    public void stop() {
        // One removeUpdates call clears both provider registrations because both use this
        // listener.
        mMg.removeUpdates(this);
    }

    @Override
    public void requestOnceLocation() {
        mOnceFlag = true;
        start();
    }

    @Override
    public Location obtainLastKnowLocation() {
        // No last known location is looked up here; this always returns null.
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location == null) {
            return;
        }

        // Unlike the AMap client, there is no check for a (0,0) fix: the first update from either
        // provider ends one-shot mode.
        if (mOnceFlag) {
            mOnceFlag = false;
            stop();
        }

        callback(location, GpsStateHelper.computeUsedGpsCount(mMg));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Provider status changes and enable/disable events are only logged and don't affect
        // updates.
        L.life();
    }

    @Override
    public void onProviderEnabled(String provider) {
        L.life();
    }

    @Override
    public void onProviderDisabled(String provider) {
        L.life();
    }

    @Override
    public void enableBackgroundLocation(boolean enable, int id, Notification n) {

    }


    /**
     * The class implements GpsStatus.Listener, but this code never registers it and the handler is
     * empty; satellite counts come from computeUsedGpsCount instead.
     */
    @Override
    public void onGpsStatusChanged(int event) {

    }

}
