package cn.dradanor.vm.base;

import android.app.Application;
import android.os.Message;

import androidx.annotation.NonNull;

import cn.ralravik.App;
import cn.ralravik.K6BlueHandler;

/**
 * View model that receives the watch's messages, like BaseBlueFragment does for fragments: it is
 * added to the app's BLE listener list when created and removed when cleared. Messages arrive on
 * the handler's (main) thread, so subclasses may set LiveData values directly.
 */
public abstract class BaseBlueToothVM extends BaseVM implements K6BlueHandler.ReceiveBlueDataListener {

    public BaseBlueToothVM(@NonNull Application application) {
        super(application);
        App.getInstance().addBlueListen(this);
    }

    @Override
    public void OnDataReceived(Message msg) {

    }

    @Override
    protected void onCleared() {
        App.getInstance().removeBlueListen(this);
        super.onCleared();
    }
}
