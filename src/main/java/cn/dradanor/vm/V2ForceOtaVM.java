/*
 * Forwards progress values from messages with code 908292122 to mProgress. It posts BLUE_CLOSE
 * when a message with code -362897480 carries arg1 0.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.dradanor.vm.base.BaseBlueToothVM;

public class V2ForceOtaVM extends BaseBlueToothVM {

    /**
     * A negative marker posted in place of a progress value.
     */
    public static final int BLUE_CLOSE = -1;

    public MutableLiveData<Integer> mProgress = new MutableLiveData<>();

    public V2ForceOtaVM(@NonNull Application application) {
        super(application);

    }

    @Override
    public void OnDataReceived(Message msg) {
        if(msg.what == 908292122){
            int progress = msg.arg1;
            mProgress.postValue(progress);
        }
        if(msg.what == -362897480){
            if(msg.arg1 == 0){
                mProgress.postValue(BLUE_CLOSE);
            }
        }

    }

}
