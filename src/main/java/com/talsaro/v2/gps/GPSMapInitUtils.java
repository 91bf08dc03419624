/*
 * Holds static settings for the map module that other classes read. init stores the map type and
 * the Application, which getInstance later returns. The fixed getters supply a default zoom of 15,
 * a location interval of 5000 and a false foreign flag.
 */
package com.talsaro.v2.gps;

import android.app.Application;

public class GPSMapInitUtils {
    private static int mMapType ;


    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    public static void setApp(Application instance) {
        GPSMapInitUtils.instance = instance;
    }

    public static String getUserId() {
        return "myid";
    }

    public static void init(int maptype, Application application, Class<?> clz) {
        mMapType = maptype;
        setApp(application);
    }

    public static void clear() {
    }

    //获取地图默认zoom级别
    public static int getDefaultZoom() {
        return 15;
    }

    public static boolean isForeign() {
        return false;
    }

    /**
     * GaodeMapWrapper reads this value as the MyLocationStyle interval, but only when it first
     * builds its style.
     */
    public static int getDefaultLocationInterval() {
        return 5000;
    }


}
