package cn.dradanor.utils;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Lock-screen state (used from Java as {@code LockScreenUtils.INSTANCE}).
 */
public class LockScreenUtils {

    public static final LockScreenUtils INSTANCE = new LockScreenUtils();

    private LockScreenUtils() {
    }

    /**
     * Whether the lock screen is showing.
     */
    public boolean isDeviceLocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }
}
