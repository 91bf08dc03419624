// Stand-in for AMap's PolylineOptions: keeps the points, colour(s), width and z-order of a line.
// With useGradient and colorValues, segment i takes colour i (the last colour for any extra segment).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    final List<Integer> colorValues = new ArrayList<>();
    int color = 0xFF000000;
    float width = 10f;
    float zIndex;
    boolean useGradient;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) {
            this.points.add(p);
        }
        return this;
    }

    public PolylineOptions useGradient(boolean useGradient) {
        this.useGradient = useGradient;
        return this;
    }

    public PolylineOptions colorValues(List<Integer> colors) {
        colorValues.clear();
        if (colors != null) colorValues.addAll(colors);
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
