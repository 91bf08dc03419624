/*
 * Keeps one shared manager that checks whether a service class is running and restarts it when it
 * is not. init must run before doWorkOnce, because until then the helpers are null and doWorkOnce
 * returns without doing anything. Each check reports live or dead to the optional listener, and a
 * dead result also asks RestoreHelper to restart the service.
 */
package cn.dradanor.utils.monitor_restore_processes_helper;

import ce.com.cenewbluesdk.uitl.Lg;

public class MRManager
{
    private Class serviceName;
    private MonitorHelper mMonitorHelper;
    private RestoreHelper mRestoreHelper;

    private long interval;

    private static MRManager sMRManager;

    public static MRManager getInstance()
    {
        // The instance is created on first call, so every caller shares the same init settings and
        // listener.
        if (sMRManager == null)
            sMRManager = new MRManager();
        return sMRManager;
    }


    private MRManager()
    {
    }

    /**
     * Calling this again replaces the service class and builds fresh helpers for it.
     */
    public void init(Class serviceName, long time)
    {
        this.serviceName = serviceName;
        this.interval = time;
        mMonitorHelper = new MonitorHelper(serviceName);
        mRestoreHelper = new RestoreHelper(serviceName);
    }

    public interface MRPROCESSListener
    {
        void onServiceLive();

        void onServiceDead();
    }

    /**
     * Stays null until setMRPROCESSListener is called, and while null each check runs without
     * callbacks.
     */
    MRPROCESSListener mMRPROCESSListener;

    public void setMRPROCESSListener(MRPROCESSListener mrpListener)
    {
        mMRPROCESSListener = mrpListener;
    }

    /**
     * 监听+重启 一起做
     */
    public void doWorkOnce()
    {
        if (serviceName == null)
            return;
        if (mMonitorHelper == null)
            return;
        if (mRestoreHelper == null)
            return;

        // Exactly one callback fires per check; on a dead result the listener runs before the
        // restart is requested.
        if (mMonitorHelper.isServiceLive())
        {
            Lg.e("监听蓝牙进程:蓝牙进程还存活");
            if (mMRPROCESSListener != null)
                mMRPROCESSListener.onServiceLive();
        } else
        {
            Lg.e("监听蓝牙进程:蓝牙进程已经死亡");
            if (mMRPROCESSListener != null)
                mMRPROCESSListener.onServiceDead();
            mRestoreHelper.doWork();
        }
    }
}
