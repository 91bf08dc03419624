/*
 * Reports whether a service is running by passing its fully qualified class name and the
 * application instance to SystemUtil.isServiceRunning.
 */
package cn.dradanor.utils.monitor_restore_processes_helper;

import cn.ralravik.App;
import cn.ralravik.util.SystemUtil;

/**
 * 主要去 检测某个服务的存活状态；
 */
public class MonitorHelper
{
    private Class serviceName;

    public MonitorHelper(Class serviceName)
    {
        this.serviceName = serviceName;
    }

    /**
     * 服务是否存活
     */
    public boolean isServiceLive()
    {
        // serviceName must be non-null here, because getName() is called on it.
        return SystemUtil.isServiceRunning(serviceName.getName(), App.getInstance());
    }
}
