/*
 * Fragment counterpart of the listener base: it registers with App after super.onCreate and
 * unregisters before super.onDestroy.
 */
package cn.ralravik.baseActivity;

import android.os.Bundle;
import android.os.Message;

import cn.ralravik.App;
import cn.ralravik.K6BlueHandler;

public class BaseBlueFragment extends BaseFragment implements K6BlueHandler.ReceiveBlueDataListener{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().addBlueListen(this);
    }

    @Override
    public void onDestroy() {
        App.getInstance().removeBlueListen(this);
        super.onDestroy();
    }

    /**
     * Empty default; subclasses override it to handle received messages.
     */
    @Override
    public void OnDataReceived(Message msg) {

    }
}
