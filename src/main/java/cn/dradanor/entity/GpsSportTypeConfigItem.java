package cn.dradanor.entity;

import java.util.List;

/**
 * One sport type's entry of assets/gps_sport_type_config.json (read with Gson): which sensors the
 * workout uses, which values the workout screen and the history summary show, which charts the
 * detail screen draws, whether a band must be connected, and the K value for calories.
 * fromDev marks the entry used for workouts recorded by the watch.
 */
public class GpsSportTypeConfigItem {
    private int sportType;
    private boolean fromDev;
    private boolean needConnectBand;
    private double kvalue;
    private boolean displaySportData;
    private List<HistorySummaryDisplayBean> sensor;
    private List<HistorySummaryDisplayBean> testInterfaceDisplay;
    private List<HistorySummaryDisplayBean> historySummaryDisplay;
    private ShowChartConfigBean showChartConfig;

    /**
     * True when the list holds an entry of this type that is switched on.
     */
    public static boolean hasConfig(String type, List<HistorySummaryDisplayBean> list) {
        if (list == null) {
            return false;
        }
        for (HistorySummaryDisplayBean bean : list) {
            if (type.equals(bean.getType()) && bean.isValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the history summary shows the value of this type.
     */
    public boolean isDisplayBeanByType(String type) {
        return hasConfig(type, historySummaryDisplay);
    }

    public int getSportType() {
        return sportType;
    }

    public boolean isFromDev() {
        return fromDev;
    }

    public boolean isNeedConnectBand() {
        return needConnectBand;
    }

    public double getKvalue() {
        return kvalue;
    }

    public boolean isDisplaySportData() {
        return displaySportData;
    }

    public List<HistorySummaryDisplayBean> getSensor() {
        return sensor;
    }

    public List<HistorySummaryDisplayBean> getTestInterfaceDisplay() {
        return testInterfaceDisplay;
    }

    public List<HistorySummaryDisplayBean> getHistorySummaryDisplay() {
        return historySummaryDisplay;
    }

    public ShowChartConfigBean getShowChartConfig() {
        return showChartConfig;
    }

    @Override
    public String toString() {
        return "GpsSportTypeConfigItem{" +
                "sportType=" + sportType +
                ", fromDev=" + fromDev +
                ", needConnectBand=" + needConnectBand +
                ", kvalue=" + kvalue +
                ", displaySportData=" + displaySportData +
                ", sensor=" + sensor +
                ", testInterfaceDisplay=" + testInterfaceDisplay +
                ", historySummaryDisplay=" + historySummaryDisplay +
                ", showChartConfig=" + showChartConfig +
                '}';
    }

    /**
     * One named item (a sensor such as "GPS_ACTION", or a value such as "time", "length", "map")
     * and whether it is switched on.
     */
    public static class HistorySummaryDisplayBean {
        private String type;
        private boolean value;

        public String getType() {
            return type;
        }

        public boolean isValue() {
            return value;
        }

        public void setValue(boolean value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "{" + type + "=" + value + "}";
        }
    }

    /**
     * Which charts the workout detail screen shows.
     */
    public static class ShowChartConfigBean {
        public boolean showMap;
        public boolean showHeart;
        public boolean showCadence;
        public boolean showPace;
        public boolean showStride;

        public ShowChartConfigBean() {
        }

        @Override
        public String toString() {
            return "ShowChartConfigBean{" +
                    "showMap=" + showMap +
                    ", showHeart=" + showHeart +
                    ", showCadence=" + showCadence +
                    ", showPace=" + showPace +
                    ", showStride=" + showStride +
                    '}';
        }
    }
}
