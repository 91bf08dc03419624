/*
 * Tracks foreground state by counting activities that are started and not yet stopped. The first
 * start after a count of zero marks the app as foreground; a stop that brings the count back to
 * zero marks it as background. On each switch, enableGsData passes the state to the connected
 * device, to UriSharedPreferenceUtils as "1" or "0", and to SharedPreferenceUtils.
 */
package cn.ralravik;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.dradanor.utils.SystemGpsUtils;

public class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
  private int mVisibleActivityCount = 0;

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

  }

  @Override public void onActivityStarted(Activity activity) {
    if (mVisibleActivityCount == 0) {
      //切到前台
      enableGsData(true);

      // If GPS is off at a foreground switch, a flag is stored to show the open-GPS dialog; this
      // class never clears it.
      if (!SystemGpsUtils.isGpsOpen(App.getInstance())) {

        SharedPreferenceUtils.getInstance().setShowOpenGpsSwitchDialog(true);
      }
    }
    mVisibleActivityCount += 1;
  }

  @Override public void onActivityResumed(Activity activity) {

  }

  @Override public void onActivityPaused(Activity activity) {

  }

  @Override public void onActivityStopped(Activity activity) {

    mVisibleActivityCount -= 1;
    if (mVisibleActivityCount == 0) {
      //切到后台
      enableGsData(false);
      App.lastIsBackgound = true;
    }
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override public void onActivityDestroyed(Activity activity) {

  }

  /**
   * 把前后台状态同步给 ble 进程并保存
   */
  private void enableGsData(boolean t) {
    Lg.e("qob", "发送前后台标志到 ble进程 enableGsData " + t);
    // The device is told only while a connection is up; the stored states below are updated either
    // way.
    if (K6BlueTools.isConnectOk()) K6BlueTools.setEnableGsDataTrans(t);
    if (t) UriSharedPreferenceUtils.setAppFrontState("1");
    else UriSharedPreferenceUtils.setAppFrontState("0");

    SharedPreferenceUtils.getInstance().setAppIsForeground(t);
  }
}
