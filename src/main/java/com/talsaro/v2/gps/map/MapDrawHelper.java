/*
 * Turns a list of track points into map overlays through an IMapWrapper. Each segment between
 * consecutive points is coloured green, yellow or red by comparing the later point's speed with
 * the thresholds stored for the given type. draw can first clear the map, then splits the points
 * into runs when connectType is 1. Runs of two or more points go to drawColorLine and single-point
 * runs become a middle dot, after which start and end dots are added. Every overlay object the
 * wrapper returns is kept in mOverlayList until the next clearing draw.
 */
package com.talsaro.v2.gps.map;

import android.animation.ArgbEvaluator;
import android.graphics.Color;

import com.talsaro.v2.gps.map.gpsutils.MapUtil;
import com.talsaro.v2.gps.map.gpsutils.Util;
import com.talsaro.v2.gps.map.loc.PointData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapDrawHelper {

    public static final int PX_LINE = 6;
    public static final int PX_LINE_BG = 12;
    public static final int COLOR_GREEN = Color.parseColor("#ff22c064");
    public static final int COLOR_YELLOW = Color.parseColor("#fffff100");
    public static final int COLOR_RED = Color.parseColor("#ffff0000");
    public static final int COLOR_BLUE = Color.parseColor("#ff51cdff");
    public static final int COLOR_WHITE = Color.parseColor("#ffffffff");
    public static final int COLOR_GRAY = Color.parseColor("#ffd5d5d5");
    public static final int PX_START_END_DOT = Util.dp2px(5f);
    public static final int PX_LINE_DOT = Util.dp2px(5f);
    /**
     * Indexed by the band number getColor finds, so it needs one entry more than each threshold
     * array in speedRange: at or below the first threshold, between the two, and above the second.
     */
    private static final int[] colors = new int[]{COLOR_GREEN, COLOR_YELLOW, COLOR_RED};
    private static ArgbEvaluator argbEvaluator;
    /**
     * Holds two ascending speed thresholds per type key; getColor only works for keys 1, 2 and 3,
     * since any other key gets null back from get.
     */
    private static Map<Integer, Double[]> speedRange = new HashMap<>();

    static {
        speedRange.put(2, new Double[]{1.5, 3.0});
        speedRange.put(1, new Double[]{4.0, 8.0});
        speedRange.put(3, new Double[]{5.0, 10.0});
    }

    private IMapWrapper mMapWrapper;

    /**
     * Holds every overlay object returned by the wrapper's drawLine and drawDot; it is cleared
     * together with the map when draw is called with isClear.
     */
    private java.util.List<Object> mOverlayList = new ArrayList<>();

    public MapDrawHelper(IMapWrapper wrapper) {
        mMapWrapper = wrapper;
    }

    /**
     * Returns the colour of the first band whose upper threshold the rate does not exceed. For
     * type 1 with thresholds 4.0 and 8.0: rate 4.0 gives index 0 (green); 5.0 passes 4.0 and stops
     * at 8.0, giving index 1 (yellow); 9.0 passes both, so the loop ends at index 2 and gives red.
     */
    public static int getColor(double rate, int type) {
        Double[] ranges = speedRange.get(type);
        int index = 0;
        for (; index < ranges.length; ++index) {
            if (rate > ranges[index]) {
                continue;
            }
            break;
        }
        return colors[index];
    }

    public void draw(List<PointData> pointDataList, int type, boolean isClear, int connectType) {
        // Clearing happens before the empty-list check, so a call with an empty list and isClear
        // true still wipes the map.
        if (isClear) {
            mOverlayList.clear();
            mMapWrapper.clear();
        }
        int count = pointDataList.size();

        if (count == 0) {
            return;
        } else if (count == 1) {
            drawDot(pointDataList.get(0), IMapWrapper.DotType.END);
            return;
        }

        if (connectType == 1) {
            // split the track into segments wherever the route changes
            int lastIndex = 0;
            // Each time a point's route differs from the previous point's, the run so far is drawn
            // and a new run starts at this point. Routes A, A, B, B, B give runs [0,2) and [2,5),
            // and the final run is drawn after the loop.
            for (int index = 1; index < pointDataList.size(); ++index) {
                PointData pnt = pointDataList.get(index);
                if (pnt.getRoute() != pointDataList.get(index - 1).getRoute()) {
                    List<PointData> subList = pointDataList.subList(lastIndex, index);
                    lastIndex = index;
                    drawList(subList, type);
                }
            }
            drawList(pointDataList.subList(lastIndex, pointDataList.size()), type);
        } else {
            int fromIndex = 0, toIndex = 1;
            if (pointDataList.size() > 1) {
                fromIndex = 0;
                toIndex = pointDataList.size();
            }
            List<PointData> subList = pointDataList.subList(fromIndex, toIndex);
            drawList(subList, type);
        }

        // The dots are drawn after every line, so they come last in mOverlayList.
        drawDot(pointDataList.get(0), IMapWrapper.DotType.START);
        drawDot(pointDataList.get(pointDataList.size() - 1), IMapWrapper.DotType.END);

    }

    /**
     * A one-point run, which route splitting can produce, is drawn as a MIDDLE dot instead of a
     * line.
     */
    private void drawList(List<PointData> pointDataList, int type) {
        int count = pointDataList.size();
        if (count == 0) {
            return;
        } else if (count == 1) {
            drawDot(pointDataList.get(0), IMapWrapper.DotType.MIDDLE);
        } else {
            drawColorLine(pointDataList, type);
        }
    }


    /**
     * Builds a copy of the points and one colour for each point after the first, so n points yield
     * n-1 colours: one per segment, taken from the speed at the segment's end point. Because
     * drawLine works on the copy, anything it does to the list leaves the caller's list alone, and
     * that list is a subList view of the list passed to draw.
     */
    private void drawColorLine(List<PointData> list, int type) {
        if (list == null || list.size() < 2) {
            throw new RuntimeException("list长度必须>=2，list = " + (list == null ? list : list.size()));
        }
        List<PointData> listTemp = new ArrayList<PointData>();
        List<Integer> colorList = new ArrayList<Integer>();
        listTemp.add(list.get(0));
        PointData tempData = list.get(0);
        int color = getColor(list.get(0).getSpeed(), type);
        for (int i = 1; i < list.size(); i++) {
            PointData gpsDataNow = list.get(i);
            color = getColor(gpsDataNow.getSpeed(), type);
            colorList.add(color);
            listTemp.add(gpsDataNow);
        }
        drawLine(listTemp, colorList);
    }

    private void drawLine(List<PointData> pointDataList, int color) {
        if (pointDataList.size() < 2) {
            return;
        }

        if (pointDataList.size() > 10000) {
            MapUtil.limitPointsLessThan10000(pointDataList);
        }
        List<Object> overlayes = mMapWrapper.drawLine(color, pointDataList);
        mOverlayList.addAll(overlayes);
    }

    /**
     * Ignores lists of fewer than two points. Above 10000 points the list is first passed to
     * MapUtil.limitPointsLessThan10000, then drawn with per-segment colours and its overlays
     * recorded.
     */
    private void drawLine(List<PointData> pointDataList, List<Integer> color) {
        if (pointDataList.size() < 2) {
            return;
        }

        if (pointDataList.size() > 10000) {
            MapUtil.limitPointsLessThan10000(pointDataList);
        }
        List<Object> overlayes = mMapWrapper.drawLine(color, pointDataList);
        mOverlayList.addAll(overlayes);

    }

    /**
     * Records dot overlays the same way as line overlays, so a clearing draw drops them too.
     */
    private void drawDot(PointData point, IMapWrapper.DotType type) {
        List<Object> overlayes = mMapWrapper.drawDot(point, type);
        mOverlayList.addAll(overlayes);
    }


}
