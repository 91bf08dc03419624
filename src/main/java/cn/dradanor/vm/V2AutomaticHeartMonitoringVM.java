/*
 * Keeps the automatic heart-rate settings object in one LiveData, loaded at construction from
 * shared preferences or built with defaults. Each sync method changes one field of that same
 * object and re-publishes it to observers. It then sends the whole object to the device and saves
 * it back under the key it was read from, so the UI, the device and the stored copy stay in step.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;

import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.vm.base.BaseBlueToothVM;

public class V2AutomaticHeartMonitoringVM extends BaseBlueToothVM {

    public MutableLiveData<K6_DATA_TYPE_HEART_AUTO_SWITCH> mMutableLiveData = new MutableLiveData();


    public V2AutomaticHeartMonitoringVM(Application application) {
        super(application);
        K6_DATA_TYPE_HEART_AUTO_SWITCH autoSwitch = (K6_DATA_TYPE_HEART_AUTO_SWITCH) SharedPreferenceUtils.readObject(getApplication(),
                "EQUIPMENT_K6_DATA_TYPE_HEART_AUTO_SWITCH");

        if (null == autoSwitch) {
            // No saved settings exist yet, so a new object is built from the arguments 0, 0, 10;
            // getValue is therefore never null in the sync methods.
            autoSwitch = new K6_DATA_TYPE_HEART_AUTO_SWITCH(0, 0, 10);
        }

        mMutableLiveData.setValue(autoSwitch);
    }


    public void syncAutoHeartToDevice(boolean checked) {
        mMutableLiveData.getValue().setAutoHROnoff(checked ? 1 : 0);
        // The object was changed in place, so setting the same instance again is what notifies
        // observers; setValue must be called on the main thread.
        mMutableLiveData.setValue(mMutableLiveData.getValue());

        K6BlueTools.setK6_DATA_TYPE_HEART_AUTO_SWITCH(mMutableLiveData.getValue());
        SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_K6_DATA_TYPE_HEART_AUTO_SWITCH",
                mMutableLiveData.getValue());
    }

    public void syncHR24HourToDevice(boolean checked) {
        mMutableLiveData.getValue().setHr24hOnoff(checked ? 1 : 0);
        mMutableLiveData.setValue(mMutableLiveData.getValue());

        K6BlueTools.setK6_DATA_TYPE_HEART_AUTO_SWITCH(mMutableLiveData.getValue());
        SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_K6_DATA_TYPE_HEART_AUTO_SWITCH",
                mMutableLiveData.getValue());
    }

    /**
     * Only the value passed to setMiu changes; both switch fields keep their current values and
     * are sent again unchanged.
     */
    public void syncAutoHeartToDeviceSet(int miuSet) {
        mMutableLiveData.getValue().setMiu(miuSet);
        mMutableLiveData.setValue(mMutableLiveData.getValue());

        K6BlueTools.setK6_DATA_TYPE_HEART_AUTO_SWITCH(mMutableLiveData.getValue());
        SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_K6_DATA_TYPE_HEART_AUTO_SWITCH",
                mMutableLiveData.getValue());
    }


    @Override
    public void OnDataReceived(Message msg) {

    }
}
