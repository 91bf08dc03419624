/*
 * Phone type that reuses SumsangPhone's description strings and OppoPhone's background-location
 * text, and opens screens of the com.meizu.safe package.
 */
package cn.dradanor.utils.backgroundpermissionhelper.phonetype;

import android.content.ComponentName;
import android.content.Context;

import cn.com.solsato.R;

/**
 * 后台运行权限桶炸醒
 */
public class MeizuPhone extends BasePhone {

    public static final String NAME = "Flyme";

    public MeizuPhone(String name) {
        super(name);
    }

    @Override
    public int getAppLock() {
        return R.string.background_permission_sansumg_app_lock_launcher;
    }

    @Override
    public int getBattery() {
        return R.string.background_permission_sansumg_battery_launcher;
    }


    @Override
    public int getLauncherContent() {
        return R.string.background_permission_sansumg_launcher_content;
    }

    @Override
    public void goProtectBattery(Context context) {
        try {
            // Power permission screen first, then the smart background screen; if both launches
            // throw, a NullPointerException reaches the caller.
            goToComponentName(context, ComponentName.unflattenFromString("com.meizu.safe/.powerui.PowerAppPermissionActivity"));
        } catch (Exception e) {
            try {
                goToComponentName(context, ComponentName.unflattenFromString("com.meizu.safe/.permission.SmartBGActivity"));

            } catch (Exception e1) {
                throw null;
            }
        }

    }

    @Override
    public void goLauncherSelf(Context context) {
        try {
            // Any exception from this launch is replaced by a NullPointerException thrown to the
            // caller.
            goToComponentName(context, ComponentName.unflattenFromString("com.meizu.safe.security.SHOW_APPSEC"));
        } catch (Exception e) {
            throw null;
        }
    }

    @Override
    public int getBackgroundGPSInfo() {
        // Overrides the BasePhone default of -1 so a background-location explanation is available.
        return R.string.background_permission_oppo_background_location;
    }
}
