/*
 * Loads per-customer InterfaceShowConfig entries from the interfaceShowConfig.json asset and looks
 * one up by customer id. The constructor stores itself in the static field. getInstance therefore
 * returns null until an instance is built, and afterwards returns the most recently built one.
 */
package cn.dradanor.utils;

import android.content.Context;

import cn.dradanor.entity.InterfaceShowConfig;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 此类是用于 根据客户号 来 显示 有些模块 比如是显示圆形 还是 方形
 */
public class HomePageShowBaseDevSystemIdUtils {

    ArrayList<InterfaceShowConfig> configs;
    static  HomePageShowBaseDevSystemIdUtils homePageShowBaseDevSystemIdUtils;
    public static HomePageShowBaseDevSystemIdUtils getInstance() {
        return homePageShowBaseDevSystemIdUtils;
    }

    public static final int WATCH_FACE_TYPE_CIRCLE = 0;
    public static final int WATCH_FACE_TYPE_SQUARE = 1;
    public HomePageShowBaseDevSystemIdUtils(Context context){
        String jsonStr = V2FileUtil.parseJson(context,"interfaceShowConfig.json");
        Gson gson = new Gson();
        configs =gson.fromJson(jsonStr, new TypeToken<ArrayList<InterfaceShowConfig>>() {}.getType());
        homePageShowBaseDevSystemIdUtils = this;
    }

    /**
     *  外界用 这个类 根据 客户号 来判断是什么类型的表盘 表情等
     * @param customId
     * @return
     */
    public InterfaceShowConfig getByCustomId(int customId){
        // Lookup returns the first entry whose customId matches, or else the first entry; for
        // example, entries with ids 5 and 7 asked for 9 give the 5 entry. The result is null only
        // when the list is missing or empty.
        if (configs == null|| configs.size() == 0){
            return null;
        }

        InterfaceShowConfig defaultConfig = configs.get(0);

        for (InterfaceShowConfig config:configs) {
            if (config.getCustomId() == customId){
                return config;
            }
        }
        return defaultConfig;
    }

}
