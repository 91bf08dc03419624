// Stand-in for KeepLive's ForegroundNotificationClickListener: hears a tap on the foreground notification.
package com.fanjun.keeplive.config;

import android.content.Context;
import android.content.Intent;

public interface ForegroundNotificationClickListener {
    void foregroundNotificationClick(Context context, Intent intent);
}
