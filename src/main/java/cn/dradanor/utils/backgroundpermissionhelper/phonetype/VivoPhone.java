/*
 * Phone type returning its own description strings and opening power-saving and security screens
 * from the com.iqoo and com.vivo.abe packages.
 */
package cn.dradanor.utils.backgroundpermissionhelper.phonetype;

import android.content.ComponentName;
import android.content.Context;

import cn.com.solsato.R;

/**
 * 后台运行权限桶炸醒
 */
public class VivoPhone extends BasePhone {

    public static final String NAME = "vivo";

    public VivoPhone(String name) {
        super(name);
    }

    @Override
    public int getAppLock() {
        // getBackgroundGPSInfo is left at BasePhone's -1.
        return R.string.background_permission_vivo_app_lock_launcher;
    }

    @Override
    public int getBattery() {
        return R.string.background_permission_vivo_battery_launcher;
    }


    @Override
    public int getLauncherContent() {
        return R.string.background_permission_vivo_launcher_content;
    }

    @Override
    public void goProtectBattery(Context context) {
        try {
            // The two battery screens are not alternatives: the second launch is attempted even
            // when the first succeeded, and each failure is swallowed on its own.
            goToComponentName(context, ComponentName.unflattenFromString("com.iqoo.powersaving/.PowerSavingManagerActivity"));

        } catch (Exception e1) {

        }

        try {

            goToComponentName(context, ComponentName.unflattenFromString("com.vivo.abe/com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity"));
        } catch (Exception ex) {

        }
    }

    @Override
    public void goLauncherSelf(Context context) {
        try {

            // Main guide screen first, then the purview tab; if both throw, a NullPointerException
            // reaches the caller.
            goToComponentName(context, ComponentName.unflattenFromString("com.iqoo.secure/.MainGuideActivity"));
        } catch (Exception e) {
            try {

                goToComponentName(context, ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity"));
            } catch (Exception ex) {
                throw null;
            }
        }
    }
}
