/*
 * Registers the activity as a Bluetooth data listener with the application object on create and
 * removes it on destroy; OnDataReceived does nothing here, so subclasses override it.
 */
package cn.ralravik.activity.k6_search;

import android.os.Bundle;
import android.os.Message;

import androidx.databinding.ViewDataBinding;

import cn.ralravik.App;
import cn.ralravik.K6BlueHandler;
import cn.ralravik.baseActivity.BaseActivity;
import cn.dradanor.entity.BleConnectStatus;

public class BlueBaseActivity extends BaseActivity<BleConnectStatus,ViewDataBinding> implements K6BlueHandler.ReceiveBlueDataListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().addBlueListen(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal the application object would keep a reference to the destroyed
        // activity and keep delivering messages to it.
        App.getInstance().removeBlueListen(this);
    }

    @Override
    public void OnDataReceived(Message msg) {

    }


}
