package cn.dradanor.utils.backgroundpermissionhelper.phonetype;

import android.content.Context;

/**
 * 后台运行权限桶炸醒
 */
public interface IphoneType {


    /**
     * 获取名称
     *
     * @return
     */
    String getName();


    /**
     * 获取权限允许后台应用描述
     *
     * @return -1 表示无需调整
     */
    int getBattery();

    /**
     * 获取允许开机自动启动的操作说明
     * -1 表示无需调整
     *
     * @return
     */
    int getAppLock();

    /**
     * 获取后台gps描述
     *
     * @return
     */
    int getBackgroundGPSInfo();


    /**
     * 添加自启动，跳转到各自手机系统的对应界面
     *
     * @param context
     */
    void goLauncherSelf(Context context);


    /**
     * 加入电池优选，跳转到各自手机系统的对应界面
     *
     * @param context
     */
    void goProtectBattery(Context context);


    /**
     * 点击授权返回页面的解释内容，不需要可以返回 -1
     *
     * @return
     */
    int getLauncherContent();


}
