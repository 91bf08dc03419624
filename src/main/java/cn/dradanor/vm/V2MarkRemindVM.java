/*
 * Keeps the device's target-alarm setting in a LiveData. The constructor restores the setting from
 * shared preferences under "EQUIPMENT_MARKREMIND", or creates K6_DATA_TYPE_TARGET_ALARM(1) when
 * none is stored. sysTodev flips the on/off flag, re-notifies observers, sends the object over
 * Bluetooth through K6BlueTools and saves it back. Incoming Bluetooth messages are ignored.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;

import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.vm.base.BaseBlueToothVM;

public class V2MarkRemindVM extends BaseBlueToothVM {
    public V2MarkRemindVM(Application application) {
        super(application);
        K6_DATA_TYPE_TARGET_ALARM marktarget = (K6_DATA_TYPE_TARGET_ALARM) SharedPreferenceUtils.readObject(getApplication(), "EQUIPMENT_MARKREMIND");
        if (marktarget==null){
            marktarget = new K6_DATA_TYPE_TARGET_ALARM(1);
        }
        // The field initializer for mMutableLiveData runs after super() and before this body, even
        // though it is declared below, so the LiveData already exists here.
        mMutableLiveData.setValue(marktarget);
    }
    public MutableLiveData<K6_DATA_TYPE_TARGET_ALARM> mMutableLiveData = new MutableLiveData();

    @Override
    public void OnDataReceived(Message msg) {

    }

    /**
     * The stored object is changed in place and then passed to setValue again so observers fire.
     * This depends on the constructor having set a value, since getValue() would otherwise be
     * null.
     */
    public void sysTodev(boolean isOPen) {
        mMutableLiveData.getValue().setOnoff(isOPen ? 1 : 0);
        mMutableLiveData.setValue(mMutableLiveData.getValue());
        K6BlueTools.setTargetAlarm(mMutableLiveData.getValue());
        SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_MARKREMIND", mMutableLiveData.getValue());
    }

}
