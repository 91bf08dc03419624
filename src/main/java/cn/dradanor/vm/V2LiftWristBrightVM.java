/*
 * Keeps the lift-wrist switch setting in sync between the screen, local storage and the band. It
 * starts from the copy saved in preferences, or from an all-zero switch if none is saved. sysTodev
 * sends the current value to the device and saves it. A reply carrying this message code replaces
 * both the saved copy and the LiveData value.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;

import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.vm.base.BaseBlueToothVM;

public class V2LiftWristBrightVM extends BaseBlueToothVM {
    K6_DATA_TYPE_HAND_RISE_SWITCH mK6_data_type_hand_rise_switch;
    public MutableLiveData<K6_DATA_TYPE_HAND_RISE_SWITCH> mMutableLiveData = new MutableLiveData<>();

    public V2LiftWristBrightVM(Application application) {
        super(application);
        // This key spells the same string as the literal used by the save calls, as long as the
        // class keeps its simple name.
        K6_DATA_TYPE_HAND_RISE_SWITCH kDTYPEHANDRISESWITCH = (K6_DATA_TYPE_HAND_RISE_SWITCH) SharedPreferenceUtils.readObject(getApplication(), "EQUIPMENT_" + K6_DATA_TYPE_HAND_RISE_SWITCH.class.getSimpleName());

        if (kDTYPEHANDRISESWITCH == null) {
            kDTYPEHANDRISESWITCH = new K6_DATA_TYPE_HAND_RISE_SWITCH(0, 0, 0, 0, 0);
        }

        mMutableLiveData.setValue(kDTYPEHANDRISESWITCH);
    }

    public void getShowContent() {
    }

    public void sysTodev() {
        // Setting the same object again makes LiveData notify observers, so edits made to it in
        // place reach the UI.
        mMutableLiveData.setValue(mMutableLiveData.getValue());
        K6BlueTools.setDATA_TYPE_HAND_RISE_SWITCH(mMutableLiveData.getValue());//开关操作设置到设备
        SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_K6_DATA_TYPE_HAND_RISE_SWITCH", mMutableLiveData.getValue());
    }

    @Override
    public void OnDataReceived(Message msg) {
        if (msg.what == -2143756034) {
            K6_DATA_TYPE_HAND_RISE_SWITCH kDTYPEHANDRISESWITCH = (K6_DATA_TYPE_HAND_RISE_SWITCH) msg.getData().getSerializable("data");
            // The device's value overwrites the saved copy, so the next construction starts from
            // what the band reported.
            SharedPreferenceUtils.saveObject(getApplication(), "EQUIPMENT_K6_DATA_TYPE_HAND_RISE_SWITCH", kDTYPEHANDRISESWITCH);
            mMutableLiveData.setValue(kDTYPEHANDRISESWITCH);
        }
    }
}
