package com.talsaro.v2.gps.map.gpsutils;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a recorded track before it is drawn: a simple Kalman filter evens out the GPS jitter.
 * It keeps one point per fix, so per-point colours given for the fixes stay with their points.
 */
public class PathSmoothTool {

    /** Passes of the Kalman filter. */
    private static final int INTENSITY = 3;

    /** Process noise and measurement noise of the filter (in squared degrees). */
    private static final double PROCESS_NOISE = 1e-10;
    private static final double MEASUREMENT_NOISE = 4e-10;

    public List<LatLng> pathOptimize(List<LatLng> points) {
        if (points == null || points.size() <= 2) {
            return points;
        }
        List<LatLng> filtered = points;
        for (int i = 0; i < INTENSITY; i++) {
            filtered = kalmanFilter(filtered);
        }
        return filtered;
    }

    private static List<LatLng> kalmanFilter(List<LatLng> points) {
        List<LatLng> out = new ArrayList<>(points.size());
        double lat = points.get(0).latitude;
        double lng = points.get(0).longitude;
        double errLat = 1, errLng = 1;
        out.add(points.get(0));
        for (int i = 1; i < points.size(); i++) {
            LatLng p = points.get(i);
            // The error grows by the step to this fix, so the line follows the movement and only
            // the jitter is evened out.
            errLat += PROCESS_NOISE + (p.latitude - lat) * (p.latitude - lat);
            errLng += PROCESS_NOISE + (p.longitude - lng) * (p.longitude - lng);
            double gainLat = errLat / (errLat + MEASUREMENT_NOISE);
            double gainLng = errLng / (errLng + MEASUREMENT_NOISE);
            lat += gainLat * (p.latitude - lat);
            lng += gainLng * (p.longitude - lng);
            errLat *= (1 - gainLat);
            errLng *= (1 - gainLng);
            out.add(new LatLng(lat, lng));
        }
        return out;
    }
}
