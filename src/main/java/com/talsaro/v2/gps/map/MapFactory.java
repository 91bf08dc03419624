/*
 * Creates the map view, its IMapWrapper and the location client, all built on the AMap SDK
 * classes. isUserGoogle reports GPSMapInitUtils.isForeign(), but none of the creation methods read
 * it.
 */
package com.talsaro.v2.gps.map;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.map.loc.GaodeLocationClient;
import com.talsaro.v2.gps.map.loc.ILocationClient;

public class MapFactory {
    public static boolean isUserGoogle() {
        return GPSMapInitUtils.isForeign();
    }

    /**
     * The view must be the MapView made by createMapView, since it is cast without a check.
     */
    public static IMapWrapper createMapWrapper(View v) {
        return new GaodeMapWrapper((MapView) v);
    }

    public static View createMapView(Activity activity, double lat, double lng) {
        final AMapOptions options = new AMapOptions().zoomControlsEnabled(false);
        // A latitude or longitude of exactly zero counts as no known position and leaves the SDK's
        // default camera. Otherwise the map opens at that point at zoom 19, with no tilt or
        // bearing.
        if (lat != 0 && lng != 0) {
            options.camera(new CameraPosition(new LatLng(lat, lng), 19, 0f, 0f));
        }
        return new MapView(activity, options);
    }

    public static ILocationClient createLocationClient(Context context, ILocationClient.MyLocationChangeListener mMyLocationChangeListener) {
        return new GaodeLocationClient(context, mMyLocationChangeListener);
    }
}
