/*
 * Keeps the drink reminder settings in mMutableLiveData. They are loaded from shared preferences
 * at creation, and sysTodev sends them to the device and saves them back.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;

import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.vm.base.BaseBlueToothVM;

public class V2DrinkRemindVM extends BaseBlueToothVM {


    @Override
    public void OnDataReceived(Message msg) {

    }

    public void getShowContent() {

    }

    public MutableLiveData<K6_DATA_TYPE_DRINK_ALARM> mMutableLiveData = new MutableLiveData<>();

    public V2DrinkRemindVM(@NonNull Application application) {
        super(application);
        // Reads the object saved under EQUIPMENT_DRINKREMIND, the same key that sysTodev writes.
        K6_DATA_TYPE_DRINK_ALARM mk6_data_type = (K6_DATA_TYPE_DRINK_ALARM) SharedPreferenceUtils.readObject(getApplication(), "EQUIPMENT_DRINKREMIND");
        if (mk6_data_type == null) {
            // When nothing is saved, an alarm with all six arguments 0 is used, so the value is
            // never null.
            mk6_data_type = new K6_DATA_TYPE_DRINK_ALARM(0, 0, 0, 0, 0, 0);
        }
        mMutableLiveData.setValue(mk6_data_type);
    }

    public void sysTodev() {
        // Setting the same object again notifies observers of any fields that were changed in
        // place.
        mMutableLiveData.setValue(mMutableLiveData.getValue());
        K6BlueTools.setK6_DATA_TYPE_DRINK_ALARM(mMutableLiveData.getValue());
        SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_DRINKREMIND", mMutableLiveData.getValue());
    }

}
