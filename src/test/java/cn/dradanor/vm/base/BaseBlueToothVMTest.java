package cn.dradanor.vm.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import cn.dradanor.vm.V2LiftWristBrightVM;
import cn.ralravik.App;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseBlueToothVMTest {

    /** The watch's hand-rise switch reply, as the BLE service posts it to the app's handler. */
    private static void postHandRiseSwitch(int onoff) {
        Message msg = Message.obtain();
        msg.what = -2143756034;
        Bundle data = new Bundle();
        data.putSerializable("data", new K6_DATA_TYPE_HAND_RISE_SWITCH(onoff, 8, 0, 22, 0));
        msg.setData(data);
        App.getInstance().getMk6h().sendMessage(msg);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void viewModelReceivesWatchMessagesUntilCleared() {
        ViewModelStore store = new ViewModelStore();
        V2LiftWristBrightVM vm = new ViewModelProvider(store,
                ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())).get(V2LiftWristBrightVM.class);
        postHandRiseSwitch(1);
        assertEquals(1, vm.mMutableLiveData.getValue().getOnoff());

        store.clear();
        postHandRiseSwitch(0);
        assertEquals(1, vm.mMutableLiveData.getValue().getOnoff());
    }
}
