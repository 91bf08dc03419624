/*
 * Phone type listing four NAME constants and returning its own description strings; battery
 * protection opens a power keeper screen, and auto-start opens the security center's autostart
 * manager.
 */
package cn.dradanor.utils.backgroundpermissionhelper.phonetype;

import android.content.ComponentName;
import android.content.Context;

import cn.com.solsato.R;

/**
 * 后台运行权限桶炸醒
 */
public class XiaoMiPhone extends BasePhone {

    public static final String NAME = "Xiaomi";
    public static final String NAME1 = "Redmi";
    public static final String NAME2 = "miui";

    public static final String NAME3 = "MI";

    public XiaoMiPhone(String name) {
        super(name);
    }

    @Override
    public int getAppLock() {
        return R.string.background_permission_xiaomi_app_lock_launcher;
    }

    @Override
    public int getBattery() {
        return R.string.background_permission_xiaomi_battery_launcher;
    }


    @Override
    public int getLauncherContent() {
        return R.string.background_permission_xiaomi_launcher_content;
    }

    @Override
    public void goProtectBattery(Context context) {
        // There is no try block here, so a launch failure propagates to whoever called
        // goProtectBattery.
        goToComponentName(context, ComponentName.unflattenFromString("com.miui.powerkeeper/.ui.HiddenAppsContainerManagementActivity"));
    }

    @Override
    public void goLauncherSelf(Context context) {
        try {

            // Fully qualified because the activity's package differs from the app package
            // com.miui.securitycenter.
            goToComponentName(context, ComponentName.unflattenFromString("com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity"));

        } catch (Exception e) {
            try {
                // The retry targets the same component; if it throws again, a NullPointerException
                // reaches the caller.
                goToComponentName(context, ComponentName.unflattenFromString("com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity"));

            } catch (Exception ex) {
                throw null;
            }
        }
    }
}
