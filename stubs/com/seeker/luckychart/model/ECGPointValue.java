package com.seeker.luckychart.model;

/**
 * Stand-in for LuckyChart's ECGPointValue: one ECG sample. The app reads the samples from JSON
 * with Gson (field coorY) and scales them; the chart draws them in the order given.
 */
public class ECGPointValue {

    private float coorY;

    public ECGPointValue() {
    }

    public float getCoorY() {
        return coorY;
    }

    public void setCoorY(float coorY) {
        this.coorY = coorY;
    }
}
