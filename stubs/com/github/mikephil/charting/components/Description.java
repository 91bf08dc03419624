package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.0.x's Description: the chart's description label. The app only
 * switches it off and never gives it a text, so the stand-in draws none.
 */
public class Description extends ComponentBase {
}
