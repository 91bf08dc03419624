/*
 * A lazily created singleton checks a device's info. For certain customer and code ids, it flags a
 * forced firmware update and opens the force-update screen with a bundled asset image path.
 * processForceOTA stores the device info first, because startForceOtaActivity reads it from the
 * field. isNeedForceUpdate then reports whether any check matched. The flag is only ever set to
 * true, never back to false.
 */
package cn.ralravik.ota;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import cn.ralravik.App;
import cn.ralravik.baseActivity.ActivityController;
import cn.dradanor.view.activity.V2ForceOtaUpdateActivity;

public class ForceOTAManager {
    private static final String LINE = "_";
    private static ForceOTAManager instance;
    private boolean needForceUpdate = false;

    private ForceOTAManager() {}

    private K6_DevInfoStruct mK6_DevInfoStruct;

    public boolean isNeedForceUpdate() {
        return needForceUpdate;
    }

    public static synchronized ForceOTAManager getInstance() {
        if (instance == null) {
            instance = new ForceOTAManager();
        }
        return instance;
    }

    public void processForceOTA(K6_DevInfoStruct mK6_DevInfoStruct) {
        this.mK6_DevInfoStruct = mK6_DevInfoStruct;
        // Customer ids 2 to 4 need an update when the code id is below 6, or is 6 with a picture
        // id below 3. For example, customer 3 with hardware 7 yields v3_7_6_3_0.img. The return
        // skips the customer-33 check.
        if (mK6_DevInfoStruct.getCustomer_id() < 5 && mK6_DevInfoStruct.getCustomer_id() > 1) {
            if (mK6_DevInfoStruct.getCode_id() < 6 || (mK6_DevInfoStruct.getCode_id() == 6 && mK6_DevInfoStruct.getPicture_id() < 3)) {
                needForceUpdate = true;
                startForceOtaActivity("v" + mK6_DevInfoStruct.getCustomer_id() + "_" + mK6_DevInfoStruct.getHardware_id() + "_6_3_0.img");
            }
            return;
        }

        if (mK6_DevInfoStruct.getCustomer_id() == 33 && mK6_DevInfoStruct.getCode_id() < 3) {
            needForceUpdate = true;
            startForceOtaActivity("v33_33_3_0_0.img");
        }
    }

    private void startForceOtaActivity(String pathname) {
        // Launching is skipped while that activity already exists, so repeated device-info reports
        // do not open it twice.
        if (!ActivityController.isExist(V2ForceOtaUpdateActivity.class.getName())) {
            V2ForceOtaUpdateActivity.startActivity(App.getInstance(), "android_asset/" + pathname, mK6_DevInfoStruct);
        }
    }
}
