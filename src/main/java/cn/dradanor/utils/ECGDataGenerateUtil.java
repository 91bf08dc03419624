/*
 * Builds a synthetic ECG trace by loading three sample point lists from JSON assets and chaining
 * 60 randomly chosen copies of them, each scaled in height by a random factor. All work happens in
 * the constructor. Each loop pass takes a deep copy of one source list via getSourByRandom and a
 * Gson round trip, scales every point's Y, and appends it to result. The whole result is then
 * passed as JSON bytes to FileLogPrint.PrintECGTestData.
 */
package cn.dradanor.utils;

import android.content.Context;
import android.util.Log;

import ce.com.cenewbluesdk.uitl.fileprint.FileLogPrint;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seeker.luckychart.model.ECGPointValue;

import java.util.ArrayList;
import java.util.Random;

/**
 * 描述:根据原始的三组数据随机组成60段数据，其中会有一些差异处理
 */
public class ECGDataGenerateUtil {
    ArrayList<ECGPointValue> ecgData1_long;
    ArrayList<ECGPointValue> ecgData1_Zhongjian;
    ArrayList<ECGPointValue> ecgData1_Fuza;
    Random random = new Random();
    ArrayList<ECGPointValue> result = new ArrayList<>();
    public ECGDataGenerateUtil(Context context) {
        String ecgStr = V2FileUtil.parseJson(context,"ecgData1_long.json");
        Gson gson = new Gson();
        ecgData1_long =  gson.fromJson(ecgStr, new TypeToken<ArrayList<ECGPointValue>>(){}.getType());

        ecgStr = V2FileUtil.parseJson(context,"ecgData1_zhongjiang.json");
        ecgData1_Zhongjian =  gson.fromJson(ecgStr, new TypeToken<ArrayList<ECGPointValue>>(){}.getType());
        Log.d("zhou","ecgData1_Zhongjian"+ecgData1_Zhongjian);

        ecgStr = V2FileUtil.parseJson(context,"ecgData3_fuza.json");
        ecgData1_Fuza =  gson.fromJson(ecgStr, new TypeToken<ArrayList<ECGPointValue>>(){}.getType());
        Log.d("zhou","ecgData1_Fuza"+ecgData1_Fuza);


        for (int i = 0; i < 60; i++) {
            // changeIndex is 0 to 29, so the factor 1+(15-changeIndex)/100 runs from 1.15 down to
            // 0.86; for example changeIndex 5 turns a Y of 2.0 into 2.2.
            int changeIndex = random.nextInt(30);
            // clone() copies only the list, not the points, so the points are copied through
            // Gson before scaling and each segment holds its own ECGPointValue objects.
            ArrayList<ECGPointValue> sourceData = gson.fromJson(gson.toJson(getSourByRandom()), new TypeToken<ArrayList<ECGPointValue>>(){}.getType());
            for (ECGPointValue each: sourceData) {
                // The 1f forces float arithmetic; with int division (15-changeIndex)/100 would be
                // 0 and no point would change.
                each.setCoorY(each.getCoorY()*(1+(15-changeIndex)*1f/100f));
            }
            result.addAll(sourceData);
        }

        FileLogPrint.PrintECGTestData(gson.toJson(result).getBytes());
    }


    public Object getSourByRandom(){
        // nextInt(3) yields only 0, 1 or 2, so one case always returns; the trailing return exists
        // because Java requires one on every path.
        int ss = random.nextInt(3);
        switch (ss){
            case 0 :
                return ecgData1_long.clone();
            case 1 :
                return ecgData1_Zhongjian.clone();
            case 2 :
                return ecgData1_Fuza.clone();
        }
        return ecgData1_Fuza.clone();
    }

}
