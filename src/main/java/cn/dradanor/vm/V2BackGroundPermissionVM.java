/*
 * Thin ViewModel wrapper around one BackGroundPermissionApplyHelper. Each navigation call forwards
 * the application context to the helper, and getName returns the helper's phone name.
 */
package cn.dradanor.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import cn.dradanor.utils.backgroundpermissionhelper.BackGroundPermissionApplyHelper;

public class V2BackGroundPermissionVM extends AndroidViewModel {
    public BackGroundPermissionApplyHelper mBackGroundPermissionApplyHelper;

    public V2BackGroundPermissionVM(Application application) {
        super(application);
        mBackGroundPermissionApplyHelper = new BackGroundPermissionApplyHelper();
    }

    public void gotoBatteryProtect() {
        // Passes the Application rather than an Activity, so the helper gets a context that
        // outlives any single screen.
        mBackGroundPermissionApplyHelper.gotoBatteryProtect(getApplication());
    }

    public void gotoLauncherSelf() {
        mBackGroundPermissionApplyHelper.gotoLauncherSelf(getApplication());
    }


    public String getName() {
        return mBackGroundPermissionApplyHelper.getPhoneName();
    }


}
