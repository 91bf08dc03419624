/*
 * Settings for a bar chart: bar spacing, a color int, x and y zoom factors, a bar count and a list
 * of strings, all settable through accessors.
 */
package cn.ralravik.entity;

import java.util.List;

public class HisDataBarChartConfig {


    private float barSpacing;
    private int color;
    private float xZoom;
    private float yZoom;
    private int barCount;

    /**
     * Leaves the numbers at 0 and datas null.
     */
    public HisDataBarChartConfig() {
    }

    /**
     * barCount is stored as given and not compared with the size of datas, so the two can
     * disagree.
     */
    public HisDataBarChartConfig(float barSpacing, int color, float xZoom, float yZoom, int barCount, List<String> datas) {
        this.barSpacing = barSpacing;
        this.color = color;
        this.xZoom = xZoom;
        this.yZoom = yZoom;
        this.barCount = barCount;
        this.datas = datas;
    }

    /**
     * Declared after the constructors but still an instance field; the list is held by reference,
     * so later changes by the caller show here.
     */
    private List<String> datas;

    public float getBarSpacing() {
        return barSpacing;
    }

    public void setBarSpacing(float barSpacing) {
        this.barSpacing = barSpacing;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getxZoom() {
        return xZoom;
    }

    public void setxZoom(float xZoom) {
        this.xZoom = xZoom;
    }

    public float getyZoom() {
        return yZoom;
    }

    public void setyZoom(float yZoom) {
        this.yZoom = yZoom;
    }

    public int getBarCount() {
        return barCount;
    }

    public void setBarCount(int barCount) {
        this.barCount = barCount;
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

    @Override
    public String toString() {
        return "HisDataBarChartConfig{" +
                "barSpacing=" + barSpacing +
                ", color=" + color +
                ", xZoom=" + xZoom +
                ", yZoom=" + yZoom +
                ", barCount=" + barCount +
                ", datas=" + datas +
                '}';
    }
}
