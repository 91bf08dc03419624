// Stand-in for AMap's AMapLocationClient: hands on to Android's LocationManager. startLocation asks
// the providers of the option's mode (GPS and/or network, those the device has) for updates at the
// option's interval; each platform fix reaches the listener on the main thread as an AMapLocation.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final String TAG = "AMapLocationClient";

    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            AMapLocationListener l = listener;
            if (l != null) {
                l.onLocationChanged(new AMapLocation(location));
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        for (String provider : providers()) {
            try {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, platformListener, Looper.getMainLooper());
            } catch (SecurityException e) {
                Log.e(TAG, "no location permission for " + provider, e);
            }
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(platformListener);
    }

    /** The newest last-known fix of the mode's providers, or null when there is none. */
    public AMapLocation getLastKnownLocation() {
        Location best = null;
        for (String provider : providers()) {
            try {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException e) {
                Log.e(TAG, "no location permission for " + provider, e);
            }
        }
        return best == null ? null : new AMapLocation(best);
    }

    private List<String> providers() {
        List<String> wanted = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            wanted.add(LocationManager.NETWORK_PROVIDER);
        }
        wanted.retainAll(locationManager.getAllProviders());
        return wanted;
    }
}
