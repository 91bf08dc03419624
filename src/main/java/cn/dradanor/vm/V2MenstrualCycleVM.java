/*
 * Holds the menstrual-cycle settings in a LiveData and keeps them in step with shared preferences
 * and the device. The constructor loads the record stored under
 * "EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO". It falls back to a default when the record is missing or
 * has a zero day count or period. sysTodev re-notifies observers, sends the current object through
 * K6BlueTools and persists it. getRemindTime zero-pads numbers for display.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;

import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.vm.base.BaseBlueToothVM;

public class V2MenstrualCycleVM extends BaseBlueToothVM {
    public MutableLiveData<K6_DATA_TYPE_WOMAN_STAGE_INFO> mMutableLiveData = new MutableLiveData();
    public V2MenstrualCycleVM(Application application) {
        super(application);
        K6_DATA_TYPE_WOMAN_STAGE_INFO woman_stage_info = (K6_DATA_TYPE_WOMAN_STAGE_INFO) SharedPreferenceUtils.readObject(getApplication(), "EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO");
        // A missing record, or one with a zero day count or period, is replaced by defaults rather
        // than shown.
        if (woman_stage_info == null) initMenstrualCycle();
        else if (woman_stage_info.getDay_num() == 0 || woman_stage_info.getPeroid() == 0)
            initMenstrualCycle();
        else mMutableLiveData.setValue(woman_stage_info);
    }

    private void initMenstrualCycle() {
        // The default uses the current time as its start; every other constructor argument is a
        // fixed literal.
        K6_DATA_TYPE_WOMAN_STAGE_INFO k6_data_type_woman_stage_info = new K6_DATA_TYPE_WOMAN_STAGE_INFO(1, System.currentTimeMillis(), 5, 28, 1, new byte[]{0, 9}, 0, 0, 0, 0);
        mMutableLiveData.setValue(k6_data_type_woman_stage_info);
        // The defaults are sent to the device and saved right away, so the next construction loads
        // them from preferences.
        sysTodev();
    }

    public void sysTodev() {
        // Setting the same object again re-notifies observers after callers have changed it in
        // place.
        mMutableLiveData.setValue(mMutableLiveData.getValue());
        K6BlueTools.setK6_DATA_TYPE_WOMAN_STAGE_INFO(mMutableLiveData.getValue());
        SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO", mMutableLiveData.getValue());
    }

    @Override
    public void OnDataReceived(Message msg) {

    }

    /**
     * Single digits get a leading zero: 7 becomes "07", while 12 stays "12".
     */
    public String getRemindTime(int num) {
        if (num < 10) return "0" + num;
        return num + "";
    }
}
