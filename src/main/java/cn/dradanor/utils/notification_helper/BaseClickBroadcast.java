package cn.dradanor.utils.notification_helper;

import android.content.BroadcastReceiver;

/**
 * 通知栏点击事件基类
 */
public abstract class BaseClickBroadcast extends BroadcastReceiver
{
}
