package com.talsaro.v2.gps.map.gpsutils;

/**
 * The summary of one map workout that GpsPointManager.getSportSection builds.
 */
public class SportSections {

    private final String userId;
    private final String sportId;
    private final String formula;
    private final String time;
    private final int duration;
    private final int avgSpeed;
    private final int steps;
    private final int distance;
    private final int calories;
    private final String mode;

    public SportSections(String userId, String sportId, String formula, String time, int duration,
                         int avgSpeed, int steps, int distance, int calories, String mode) {
        this.userId = userId;
        this.sportId = sportId;
        this.formula = formula;
        this.time = time;
        this.duration = duration;
        this.avgSpeed = avgSpeed;
        this.steps = steps;
        this.distance = distance;
        this.calories = calories;
        this.mode = mode;
    }
}
