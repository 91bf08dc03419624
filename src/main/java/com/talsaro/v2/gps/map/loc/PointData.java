/*
 * Holds one recorded track point as a serializable value object: position, accuracy, speed, a
 * route number, an int timestamp and altitude. Static helpers convert lists of points to and from
 * AMap LatLng lists. Converting from LatLng keeps only the coordinates: accuracy, speed and route
 * become 0, and time and altitude keep their default 0. A round trip therefore loses everything
 * but position.
 */
package com.talsaro.v2.gps.map.loc;

import com.amap.api.maps.model.LatLng;
import com.talsaro.v2.gps.map.gpsutils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个定位点的数据
 */

public class PointData implements Serializable {
    /**
     * Returns a new list in input order with one fresh LatLng per point; an empty input gives an
     * empty list, and a null one throws from the for-each.
     */
    public static List<LatLng> pointData2LatLngList(List<PointData> ds) {
        List<LatLng> points = new ArrayList<>();
        for (PointData d : ds) {
            points.add(d.getLatLan());
        }
        return points;
    }

    /**
     * Uses the five-argument constructor, so currentTime and altitude stay 0.
     */
    public static List<PointData> LatLngList2PointData(List<LatLng> ds) {
        List<PointData> points = new ArrayList<>();
        for (LatLng l : ds) {
            points.add(new PointData(l.latitude, l.longitude, 0, 0, 0));
        }
        return points;
    }
    private double altitude;

    /**
     * Leaves altitude at its default 0; the seven-argument constructor below delegates here and
     * then sets it.
     */
    public PointData(double lat, double lng, double accuracy, double speed, int route, int currentTime) {
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
        this.speed = speed;
        this.route = route;
        this.currentTime = currentTime;
    }

    public PointData(double lat, double lng, double accuracy, double speed, int route,  int currentTime , double altitude) {
        this(lat , lng , accuracy , speed , route , currentTime);
        this.altitude = altitude;
    }

    @Override
    public String toString() {
        // currentTime is multiplied by 1000L, scaling it by a thousand before TimeUtil.long2String
        // formats it. The long literal makes the product a long, so it doesn't overflow int; for
        // example, 1,700,000,000 becomes 1,700,000,000,000.
        return "PointData{" +
                "lat=" + lat +
                ", lng=" + lng +
                ", accuracy=" + accuracy +
                ", speed=" + speed +
                ", route=" + route +
                ", altitude=" + altitude +
                ", currentTime=" + TimeUtil.long2String(currentTime * 1000L) +
                '}';
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    private double lat;
    private double lng;
    private double accuracy;
    private double speed;
    private int route;
    /**
     * Stored as an int and scaled only when printed; it stays 0 when a constructor without it is
     * used.
     */
    private int currentTime;

    /**
     * Unlike the six-argument form, leaves currentTime and altitude at 0.
     */
    public PointData(double lat, double lng, double accuracy, double speed, int route) {
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
        this.speed = speed;
        this.route = route;
    }

    /**
     * Returns a fresh LatLng on each call, so later changes to lat or lng don't affect one already
     * returned.
     */
    public LatLng getLatLan() {
        return new LatLng(lat, lng);
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public int getRoute() {
        return route;
    }

    public void setRoute(int route) {
        this.route = route;
    }
}
