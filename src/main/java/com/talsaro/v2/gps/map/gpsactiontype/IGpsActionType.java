/*
 * Lifecycle contract for a GPS action: creation, start from an Intent, clear, stop, restart, pause
 * and destroy.
 */
package com.talsaro.v2.gps.map.gpsactiontype;

import android.content.Intent;

public interface IGpsActionType {
    void onCreate();
    /**
     * 开始启动
     */

    void onStartCommand(Intent intent);

    void clear();

    /**
     * 结束
     */
    void stop();

    void restart();

    void pause();

    /**
     * 销毁
     */
    void onDestroy();
}
