/*
 * Calls checkServerData, one after another on whichever thread runs it, on the sport manager, the
 * sleep manager and the GPS manager, the last with arguments 3 and then 4. All managers come from
 * the DataManagerFactory singleton, and the activity given at construction is kept in a final
 * field.
 */
package cn.ralravik.Login;

import cn.ralravik.data.manager.DataManagerFactory;

/**
 * 检测服务器的运动、睡眠和GPS数据
 */
class ServerDataCheckRunnable implements Runnable {
    private final LoginActivity activity;

    ServerDataCheckRunnable(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 检查服务端运动数据
        DataManagerFactory.getInstance().getDevSportDataManager().checkServerData();

        // 检查服务端睡眠数据
        DataManagerFactory.getInstance().getSleepDataManager().checkServerData();

        // 检查服务端GPS数据(类型3)
        DataManagerFactory.getInstance().getGpsDataManager().checkServerData(3);

        // 检查服务端GPS数据(类型4)
        DataManagerFactory.getInstance().getGpsDataManager().checkServerData(4);
    }
}
