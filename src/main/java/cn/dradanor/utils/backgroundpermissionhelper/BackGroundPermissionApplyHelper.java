/*
 * Opens a device's auto-start and battery-protection settings through a handler chosen from the
 * device brand when the helper is created. If the device-specific call throws, the same action is
 * retried with a generic handler.
 */
package cn.dradanor.utils.backgroundpermissionhelper;

import android.content.Context;

import cn.dradanor.utils.backgroundpermissionhelper.phonetype.CommonPhone;
import cn.dradanor.utils.backgroundpermissionhelper.phonetype.IphoneType;

public class BackGroundPermissionApplyHelper {
    /**
     * Chosen at construction; setIphoneType can replace it.
     */
    IphoneType mIphoneType = ObtainPhoneTypeUtils.getPhoneType();
    IphoneType commonPhone = new CommonPhone("");

    public IphoneType getIphoneType() {
        return mIphoneType;
    }

    public void setIphoneType(IphoneType iphoneType) {
        this.mIphoneType = iphoneType;
    }

    public String getPhoneName(){
        return mIphoneType.getName();
    }
    public void gotoLauncherSelf(Context context){
        try {
            mIphoneType.goLauncherSelf(context);
        }catch (Exception e){
            commonPhone.goLauncherSelf(context);
        }
    }
    public void gotoBatteryProtect(Context context){
        try {
            mIphoneType.goProtectBattery(context);
        }catch (Exception e){
            commonPhone.goProtectBattery(context);
        }
    }

}
