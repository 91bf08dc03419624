/*
 * Holds the ACTION_GPS_CONTINUE string constant shared by GPS sport code.
 */
package com.talsaro.v2.gps.map.gpsutils;

public class GPSConstants {

	public final static String ACTION_GPS_CONTINUE="gps_continue_sport";
}
