// Stand-in for AMap's CoordinateConverter: keeps its context and tells whether a point lies in the
// area AMap has map data for (mainland China), using the coarse rectangle of the GCJ-02 rule.
package com.amap.api.maps;

import android.content.Context;

public class CoordinateConverter {
    private final Context context;

    public CoordinateConverter(Context context) {
        this.context = context;
    }

    public boolean isAMapDataAvailable(double latitude, double longitude) {
        return longitude >= 72.004 && longitude <= 137.8347 && latitude >= 0.8293 && latitude <= 55.8271;
    }
}
