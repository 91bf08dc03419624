/*
 * Phone type returning the same three description strings as HonorPhone and opening system manager
 * screens, but in a different order and with fewer fallbacks.
 */
package cn.dradanor.utils.backgroundpermissionhelper.phonetype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cn.com.solsato.R;

/**
 * 后台运行权限桶炸醒
 */
public class HuaweiPhone extends BasePhone {

    public static final String NAME = "HUAWEI";

    public HuaweiPhone(String name) {
        super(name);
    }


    @Override
    public int getAppLock() {
        // getBackgroundGPSInfo is not overridden here, so it yields -1 from BasePhone.
        return R.string.background_permission_huawei_app_lock_launcher;
    }

    @Override
    public int getBattery() {
        return R.string.background_permission_huawei_battery_launcher;
    }

    @Override
    public int getLauncherContent() {
        return R.string.background_permission_huawei_launcher_content;
    }


    @Override
    public void goProtectBattery(Context context) {

        try {
            // Opens the main screen first and falls back to the protected-apps screen only if that
            // launch throws; a second failure is swallowed.
            goToComponentName(context, ComponentName.unflattenFromString("com.huawei.systemmanager/.mainscreen.MainScreenActivity"));
        } catch (Exception e) {
            try {
                goToComponentName(context, ComponentName.unflattenFromString("com.huawei.systemmanager/.optimize.process.ProtectActivity"));

            } catch (Exception e1) {

            }
        }

    }

    @Override
    public void goLauncherSelf(Context context) {
        try {
            // Opens the normal-app startup list; unlike HonorPhone, no stack trace is printed on
            // failure.
            ComponentName componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity");
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The retry launches the same startup list component as the first attempt.
                ComponentName componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity");
                intent.setComponent(componentName);
                context.startActivity(intent);
            } catch (Exception ex) {
                // A second failure surfaces to the caller as a NullPointerException.
                throw null;
            }
        }
    }
}
