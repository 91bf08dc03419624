// Stand-in for AMap's Polyline: a line overlay kept by the map and drawn by its MapView.
package com.amap.api.maps.model;

import java.util.Collections;
import java.util.List;

public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return Collections.unmodifiableList(options.points);
    }

    public int getColor() {
        return options.color;
    }

    /** The colour of segment i (from point i to i+1). */
    public int getSegmentColor(int i) {
        if (options.useGradient && !options.colorValues.isEmpty()) {
            return options.colorValues.get(Math.min(i, options.colorValues.size() - 1));
        }
        return options.color;
    }

    public float getWidth() {
        return options.width;
    }

    public float getZIndex() {
        return options.zIndex;
    }
}
