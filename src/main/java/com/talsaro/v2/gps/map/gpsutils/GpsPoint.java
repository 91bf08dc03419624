package com.talsaro.v2.gps.map.gpsutils;

/**
 * A stored point of a map workout, as GpsPointManager lists them by sport id.
 */
public class GpsPoint {
}
