/*
 * Restarts the monitored process by calling startBlueTooth on the application instance and then
 * logging the restart.
 */
package cn.dradanor.utils.monitor_restore_processes_helper;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.ralravik.App;

/**
 * 主要 重启某个服务
 */
public class RestoreHelper
{
    private Class serviceName;

    public RestoreHelper(Class serviceName)
    {
        this.serviceName = serviceName;
    }

    public boolean doWork()
    {
        App.getInstance().startBlueTooth();
        Lg.e("监听蓝牙进程:蓝牙进程开始重启!!!");
        // Returns true in every case, so a failed start is not reported here.
        return true;
    }
}
