/*
 * Reacts to Wi-Fi and connectivity broadcasts by logging the new state. After every broadcast it
 * asks the BLE proxy from BleFactory to reconnect with notification. The action checks only log,
 * and the reconnect sits outside the try, so it runs for every action and even if a branch threw.
 */
package cn.ralravik.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import ce.com.cenewbluesdk.proxy.BleFactory;

import cn.ralravik.App;
import cn.ralravik.util.L;

public class NetWorkReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {
        try
        {
            // Signal strength broadcasts skip all logging but still reach the reconnect below.
            if (intent.getAction().equals(WifiManager.RSSI_CHANGED_ACTION))
            {
                // 信号强度变化不处理
            }
            else if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION))
            {
                System.out.println("网络状态改变");
                // The networkInfo extra carries the Wi-Fi NetworkInfo; states other than CONNECTED
                // and DISCONNECTED, such as CONNECTING, are not logged.
                NetworkInfo info = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                if (info.getState().equals(NetworkInfo.State.DISCONNECTED))
                {
                    L.e("rd95", "wifi网络连接断开");
                }
                else if (info.getState().equals(NetworkInfo.State.CONNECTED))
                {
                    L.e("rd95", "wifi网络连接上");
                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    System.out.println("连接到网络 " + wifiInfo.getSSID());
                }
            }
            else if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION))
            {
                // A missing extra defaults to disabled, which then logs as Wi-Fi turned off.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
                if (wifiState == WifiManager.WIFI_STATE_DISABLED)
                {
                    System.out.println("系统关闭wifi");
                }
                else if (wifiState == WifiManager.WIFI_STATE_ENABLED)
                {
                    System.out.println("系统开启wifi");
                }
            }
            else if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION))
            {
                L.e("rd95", "onReceive: ConnectivityManager.CONNECTIVITY_ACTION changed"+getNetWorkState());
            }

        }
        catch (Exception e)
        {
            // Any exception, including one from a null action, is printed and swallowed so the
            // reconnect below still happens.
            e.printStackTrace();
        }

        BleFactory.getInstance(context).getK6Proxy().reConnectWithNtf();
    }

    /**
     * Returns true when Wi-Fi or mobile data is connected, matching DebugUtil.getNetWorkState; the
     * mobile info may be null on devices without that network type.
     */
    private boolean getNetWorkState()
    {
        //得到连接管理器对象
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean webiFiConn = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
        L.e("rd95", "getNetWorkState: is wifi connected=" + webiFiConn);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean MobileConn = mobileInfo != null && mobileInfo.isConnected();
        L.e("rd95", "getNetWorkState: is net connected=" + MobileConn);
        if (webiFiConn || MobileConn)
        {
            return true;
        }
        return false;
    }
}
