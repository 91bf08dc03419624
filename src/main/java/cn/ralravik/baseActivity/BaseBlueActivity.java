/*
 * Activity base that registers itself with App as a K6BlueHandler data listener for its whole
 * lifetime.
 */
package cn.ralravik.baseActivity;

import android.os.Bundle;
import android.os.Message;

import androidx.databinding.ViewDataBinding;

import cn.ralravik.App;
import cn.ralravik.K6BlueHandler;
import cn.dradanor.entity.BleConnectStatus;

public class BaseBlueActivity extends BaseActivity<BleConnectStatus, ViewDataBinding> implements K6BlueHandler.ReceiveBlueDataListener {

    /**
     * Empty default; subclasses override it to handle received messages.
     */
    @Override
    public void OnDataReceived(Message msg) {


    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Registered before super.onCreate and unregistered before super.onDestroy.
        App.getInstance().addBlueListen(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        App.getInstance().removeBlueListen(this);
        super.onDestroy();
    }
}
