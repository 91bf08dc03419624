// Stand-in for AMap's AMapUtils: the straight-line distance in metres between two points, computed
// on the WGS84 ellipsoid by the platform's Location.distanceBetween.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {
    private AMapUtils() {
    }

    public static float calculateLineDistance(LatLng start, LatLng end) {
        float[] result = new float[1];
        Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, result);
        return result[0];
    }
}
