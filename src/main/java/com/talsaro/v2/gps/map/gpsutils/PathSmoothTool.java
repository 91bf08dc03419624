package com.talsaro.v2.gps.map.gpsutils;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a recorded track before it is drawn: a simple Kalman filter evens out the GPS jitter,
 * then points that lie (almost) on the line between their neighbours are dropped
 * (Douglas-Peucker), so the line stays smooth and light.
 */
public class PathSmoothTool {

    /** Passes of the Kalman filter. */
    private static final int INTENSITY = 3;
    /** Points closer than this to the simplified line are dropped, in metres. */
    private static final float THRESHOLD_M = 0.3f;

    /** Process noise and measurement noise of the filter (in squared degrees). */
    private static final double PROCESS_NOISE = 1e-10;
    private static final double MEASUREMENT_NOISE = 4e-10;

    private static final double EARTH_RADIUS_M = 6378137.0;

    public List<LatLng> pathOptimize(List<LatLng> points) {
        if (points == null || points.size() <= 2) {
            return points;
        }
        List<LatLng> filtered = points;
        for (int i = 0; i < INTENSITY; i++) {
            filtered = kalmanFilter(filtered);
        }
        return simplify(filtered, THRESHOLD_M);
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

    /** Douglas-Peucker: keeps the ends and every point farther than tolerance from the line. */
    private static List<LatLng> simplify(List<LatLng> points, double toleranceM) {
        boolean[] keep = new boolean[points.size()];
        keep[0] = true;
        keep[points.size() - 1] = true;
        mark(points, 0, points.size() - 1, toleranceM, keep);
        List<LatLng> out = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            if (keep[i]) {
                out.add(points.get(i));
            }
        }
        return out;
    }

    private static void mark(List<LatLng> points, int first, int last, double toleranceM, boolean[] keep) {
        if (last <= first + 1) {
            return;
        }
        double maxDistance = -1;
        int index = -1;
        for (int i = first + 1; i < last; i++) {
            double d = distanceToSegment(points.get(i), points.get(first), points.get(last));
            if (d > maxDistance) {
                maxDistance = d;
                index = i;
            }
        }
        if (maxDistance > toleranceM) {
            keep[index] = true;
            mark(points, first, index, toleranceM, keep);
            mark(points, index, last, toleranceM, keep);
        }
    }

    /** Distance in metres from p to the segment a-b, on a local flat projection around a. */
    private static double distanceToSegment(LatLng p, LatLng a, LatLng b) {
        double cosLat = Math.cos(Math.toRadians(a.latitude));
        double px = Math.toRadians(p.longitude - a.longitude) * cosLat * EARTH_RADIUS_M;
        double py = Math.toRadians(p.latitude - a.latitude) * EARTH_RADIUS_M;
        double bx = Math.toRadians(b.longitude - a.longitude) * cosLat * EARTH_RADIUS_M;
        double by = Math.toRadians(b.latitude - a.latitude) * EARTH_RADIUS_M;
        double lengthSq = bx * bx + by * by;
        double t = lengthSq == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / lengthSq));
        double dx = px - t * bx;
        double dy = py - t * by;
        return Math.sqrt(dx * dx + dy * dy);
    }
}
