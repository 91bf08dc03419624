/*
 * Bluetooth-backed ViewModel that receives device messages through OnDataReceived but ignores all
 * of them.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Message;

import cn.dradanor.vm.base.BaseBlueToothVM;

public class HeartDataVm extends BaseBlueToothVM {
    public HeartDataVm(Application application) {
        super(application);
    }

    @Override
    public void OnDataReceived(Message msg) {

    }
}
