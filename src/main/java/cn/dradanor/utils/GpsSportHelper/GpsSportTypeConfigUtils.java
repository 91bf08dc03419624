/*
 * Loads a list of sport display configurations from the JSON text that V2FileUtil.parseJson
 * returns for gps_sport_type_config.json, parsing it with Gson once per process, and answers
 * lookups by sport type. getInstance creates the single instance lazily; its constructor fills
 * configs, and every lookup then scans that list from the start. Each lookup returns null when
 * parsing produced no list. Two lookups fall back to the third entry when no sport type matches.
 */
package cn.dradanor.utils.GpsSportHelper;

import android.content.Context;

import cn.ralravik.util.SportTypeUtils;
import cn.dradanor.entity.GpsSportTypeConfigItem;
import cn.dradanor.utils.V2FileUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class GpsSportTypeConfigUtils {
    public static final String SPORT_SHOW_TIME = "time";
    public static final String SPORT_SHOW_LENGTH = "length";
    public static final String SPORT_SHOW_MAP = "map";
    public static final String SPORT_SHOW_HEART = "heart";
    public static final String SPORT_SHOW_CALORIE = "calorie";
    public static final String SPORT_SHOW_GPS = "gps";
    public static final String SPORT_SHOW_SPEED = "speed";
    public static final String SPORT_SHOW_STEPS = "steps";
    public static final String SPORT_SHOW_STEPFREQUENCY = "stepfrequency";

    /**
     * Parsed configuration list shared by all lookups; it stays null when Gson yields no list, so
     * every getter checks it first.
     */
    ArrayList<GpsSportTypeConfigItem> configs;
    /**
     * With cyclingRide 0 the sport type is not compared: the first entry flagged as coming from
     * the device is returned. With any other value the first entry whose sport type equals the
     * argument is returned, and null if none does.
     */
    public GpsSportTypeConfigItem getConfigs(int sportType, int cyclingRide) {
        if(configs == null){
            return null;
        }

        for (int i = 0; i < configs.size(); i++) {
            if(cyclingRide == 0){
                if(configs.get(i).isFromDev()){
                    //这里的需要特殊处理
                    if (!SportTypeUtils.isShowStep(sportType)) {
                        // Indexes 1, 4 and 5 of the history summary are switched off for sport
                        // types without steps. This is done on a copy, so the shared cached item
                        // keeps its flags for later callers.
                        Gson gson = new Gson();
                        GpsSportTypeConfigItem item = gson.fromJson(gson.toJson(configs.get(i)), GpsSportTypeConfigItem.class);
                        // Precondition: the history summary list must hold at least six entries,
                        // otherwise get(5) throws IndexOutOfBoundsException.
                        item.getHistorySummaryDisplay().get(1).setValue(false);
                        item.getHistorySummaryDisplay().get(4).setValue(false);
                        item.getHistorySummaryDisplay().get(5).setValue(false);
                        return item;
                    }
                    return configs.get(i);
                }
            }else {
                if (configs.get(i).getSportType() == sportType) {
                    return configs.get(i);
                }
            }
        }

        return null;
    }

    /**
     * Returns the first exact sport type match; otherwise the entry at index 2. For example, with
     * only two entries and an unknown type the result is null.
     */
    public GpsSportTypeConfigItem getTestInterfaceDisplay(int sportType) {
        if(configs == null){
            return null;
        }

        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getSportType() == sportType) {
                return configs.get(i);
            }
        }

        if(configs.size() > 2){
            return configs.get(2);
        }
        return null;
    }

    /**
     * The context is used only by the first call; later calls return the cached instance and
     * ignore their argument.
     */
    public static GpsSportTypeConfigUtils getInstance(Context context) {
        if(instance == null){
            instance = new GpsSportTypeConfigUtils(context);
        }

        return instance;
    }

    public static GpsSportTypeConfigUtils instance;
    private GpsSportTypeConfigUtils(Context context) {
        String levels = V2FileUtil.parseJson(context, "gps_sport_type_config.json");

        Gson gson = new Gson();
        configs = gson.fromJson(levels,
                new TypeToken<ArrayList<GpsSportTypeConfigItem>>(){}.getType());
    }

    /**
     * Same lookup and index 2 fallback as getTestInterfaceDisplay.
     */
    public GpsSportTypeConfigItem getSensorConfigs(int sportType){
        if(configs == null){
            return null;
        }
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getSportType() == sportType) {
                return configs.get(i);
            }
        }

        if(configs.size() > 2){
            return configs.get(2);
        }

        return null;
    }
}
