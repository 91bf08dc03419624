/*
 * Base for the phone types: holds the name passed at construction and offers a launch helper that
 * the subclasses call with a settings screen's component.
 */
package cn.dradanor.utils.backgroundpermissionhelper.phonetype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 后台运行权限桶炸醒
 * 手机基类
 */
public abstract class BasePhone implements IphoneType {

    protected String name;

    public static final int TEXT_EMPTY = -1;

    public BasePhone(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }


    /**
     * 跳转到手机权限管理
     *
     * @param context
     * @param compont
     */
    protected void goToComponentName(Context context, ComponentName compont) {
        // Exceptions from startActivity, such as a missing component, escape to the caller, and
        // subclasses catch them to try a fallback screen.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(compont);
        context.startActivity(intent);
    }


    /**
     * 返回一个手机后台gp的字符串
     *
     * @return
     */
    public int getBackgroundGPSInfo() {
        return -1;
    }
}
