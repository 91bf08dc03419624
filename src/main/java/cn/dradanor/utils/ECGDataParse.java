/*
 * Reads the ecgDatamy.json asset through V2FileUtil.parseJson once in the constructor and
 * deserializes it with Gson into an ECGPointValue array, which getValues returns as is.
 */
package cn.dradanor.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seeker.luckychart.model.ECGPointValue;

public class ECGDataParse {

    private ECGPointValue [] values;
    public ECGDataParse(Context context) {
        String ecgStr = V2FileUtil.parseJson(context, "ecgDatamy.json");
        Gson gson = new Gson();
         values =  gson.fromJson(ecgStr,
                 new TypeToken<ECGPointValue[]>(){}.getType());
    }

    public ECGPointValue[] getValues() {
        return values;
    }
}
