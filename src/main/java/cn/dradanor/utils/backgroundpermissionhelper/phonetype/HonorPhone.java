/*
 * Phone type returning the same description strings as HuaweiPhone and opening system manager
 * screens, trying one component after another until a launch succeeds. Each fallback runs only
 * when the previous startActivity threw.
 */
package cn.dradanor.utils.backgroundpermissionhelper.phonetype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cn.com.solsato.R;

/**
 * 后台运行权限桶炸醒
 */
public class HonorPhone extends BasePhone {

    public static final String NAME = "HONOR";
    public static final String NAME_1 = "Huawei";

    public HonorPhone(String name) {
        super(name);
    }


    @Override
    public int getAppLock() {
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
            // Tries the protected-apps screen first and falls back to the system manager main
            // screen; if that also fails, the call ends silently.
            goToComponentName(context, ComponentName.unflattenFromString("com.huawei.systemmanager/.optimize.process.ProtectActivity"));
        } catch (Exception e) {
            try {
                goToComponentName(context, ComponentName.unflattenFromString("com.huawei.systemmanager/.mainscreen.MainScreenActivity"));

            } catch (Exception e1) {

            }
        }

    }

    @Override
    public void goLauncherSelf(Context context) {
        try {
            // Short form: the leading dot in the class part is resolved against the package name.
            ComponentName componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.optimize.bootstart.BootStartActivity");
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            context.startActivity(intent);
        } catch (Exception e) {

            e.printStackTrace();
            try {
                // Second attempt, reached only after the boot-start screen failed to launch and
                // its stack trace was printed.
                ComponentName componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity");
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(componentName);
                context.startActivity(intent);
            } catch (Exception ex) {

                ex.printStackTrace();
                try {
                    // The last attempt uses the two-argument constructor with the fully qualified
                    // class name, naming the same screen that goProtectBattery tries first.
                    ComponentName componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(componentName);
                    context.startActivity(intent);
                } catch (Exception e2) {

                    e2.printStackTrace();
                    // When all three screens fail, a NullPointerException is thrown to the caller
                    // rather than the method returning silently.
                    throw null;
                }
            }
        }
    }
}
