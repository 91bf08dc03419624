/*
 * Map helpers that thin a point list to at most 10000 entries, check the GPS provider, convert an
 * Android Location to a PointData, and ask the AMap coordinate converter about a coordinate.
 */
package com.talsaro.v2.gps.map.gpsutils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.amap.api.maps.CoordinateConverter;
import com.talsaro.v2.gps.map.loc.PointData;

import java.util.ArrayList;
import java.util.List;

public class MapUtil {

    public static <T> void limitPointsLessThan10000(List<T> mPoints) {
        if (mPoints.size() > 10000) {
            // gap is always above size/10000, so the kept count stays at most 10000. For example,
            // 25000 points give a gap of 3 and keep 8334 of them, every third one from index 0.
            int gap = (mPoints.size() / 10000) + 1;
            List<T> tempPoints = new ArrayList<>();
            for (int i = 0; i < mPoints.size(); i++) {
                if (i % gap == 0) {
                    tempPoints.add(mPoints.get(i));
                }
            }
            // The caller's list is replaced in place, and lists of 10000 or fewer points are left
            // untouched.
            mPoints.clear();
            mPoints.addAll(tempPoints);
        }
    }

    /**
     * 判断GPS是否开启，
     *
     * @param aContext 当前上下文
     * @return
     */
    public static final boolean isGpsOpen(Context aContext) {
        LocationManager lm = (LocationManager) aContext.getSystemService(Context.LOCATION_SERVICE);
        // Any exception from the provider query is logged and reported as GPS being disabled.
        try {
        /* 取得GPS当前状态 */
            boolean gpsEnable = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);// 取得GPS当前状态
            return gpsEnable;
        } catch (Exception e) {
            Log.e("gps", "获取Gps权限错误：" + e.getMessage());
            return false;
        }

    }

    public static PointData Loc2Point(Location loc) {
        if (loc == null) return null;
        return new PointData(loc.getLatitude(), loc.getLongitude(), loc.getAccuracy(), loc.getSpeed(), 0);
    }

    public static boolean isLocChina(Context context, double lat, double lon) {
        if (context == null) return false;
        CoordinateConverter converter = new CoordinateConverter(context);
        return converter.isAMapDataAvailable(lat, lon);

    }
}
