/*
 * Each time it runs, it asks the device-sport, sleep and GPS data managers from the shared factory
 * instance to check the server for data, with GPS checked twice, for arguments 3 and 4.
 */
package cn.dradanor.view.activity;

import cn.ralravik.data.manager.DataManagerFactory;

class ServerDataCheckTask implements Runnable {

    ServerDataCheckTask(V2LoginActivity loginActivity) {
    }

    @Override
    public void run() {
        // 开启服务器查询任务
        DataManagerFactory.getInstance().getDevSportDataManager().checkServerData();
        DataManagerFactory.getInstance().getSleepDataManager().checkServerData();
        DataManagerFactory.getInstance().getGpsDataManager().checkServerData(3);
        DataManagerFactory.getInstance().getGpsDataManager().checkServerData(4);
    }
}
