/*
 * Static helpers keyed by a sport id. getSportSection packs one session's totals into a
 * SportSections record stamped with the current user id and the current time.
 */
package com.talsaro.v2.gps.map.gpsutils;

import android.location.Location;

import com.amap.api.maps.model.LatLng;
import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.map.loc.PointData;

import java.util.List;

public class GpsPointManager {

    public static void deleteById (String sportId) {
    }

    public static List<GpsPoint> getAllDataById (String sportId) {
        return null;
    }

    public static List<PointData> getAllPointDataById (String sportId) {
        return null;
    }

    public static LatLng getLastLL() {
        return null;
    }

    public static long saveDBLoc (String sportId, int pointType, Location loc, double distance) {
        return 0;
    }

    public static SportSections getSportSection (String sportId, double distance, int calories,
                                                 double avgSpeed, String formula, int duration, int mode) {
        // The int casts truncate, so an average speed of 3.9 becomes 3 and a distance of 1234.7
        // becomes 1234. The mode is passed on as its decimal string.
        return new SportSections(GPSMapInitUtils.getUserId(), sportId, formula,
                TimeUtil.getNowString(), duration, (int) avgSpeed, 0, (int) (distance), calories,
                "" + mode);
    }

}
