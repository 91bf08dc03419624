/*
 * Phone type whose battery and auto-start jumps target the package com.samsung.android.sm_cn; it
 * also supplies OppoPhone's background-location text instead of BasePhone's -1.
 */
package cn.dradanor.utils.backgroundpermissionhelper.phonetype;

import android.content.ComponentName;
import android.content.Context;

import cn.com.solsato.R;

/**
 * 后台运行权限桶炸醒
 */
public class SumsangPhone extends BasePhone {

    public static final String NAME = "samsung";

    public SumsangPhone(String name) {
        super(name);
    }

    @Override
    public int getAppLock() {
        // These description strings use the sansumg resource names, which MeizuPhone also returns.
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
            // Battery screen first; the dashboard is the fallback, and it is also the only screen
            // goLauncherSelf opens.
            goToComponentName(context, ComponentName.unflattenFromString("com.samsung.android.sm_cn/com.samsung.android.sm.ui.battery.BatteryActivity"));
        } catch (Exception e) {
            try {

                goToComponentName(context, ComponentName.unflattenFromString("com.samsung.android.sm_cn/com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity"));
            } catch (Exception ex) {
                // When both fail, the caller gets a NullPointerException.
                throw null;
            }
        }
    }

    @Override
    public void goLauncherSelf(Context context) {
        try {

            // Single attempt with no fallback: any launch failure becomes a NullPointerException.
            goToComponentName(context, ComponentName.unflattenFromString("com.samsung.android.sm_cn/com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity"));
        } catch (Exception ex) {
            throw null;
        }

    }

    @Override
    public int getBackgroundGPSInfo() {
        return R.string.background_permission_oppo_background_location;
    }
}
