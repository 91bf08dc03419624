package cn.dradanor.entity;

import cn.ralravik.ota.OtaModel;

/**
 * The app-update state posted by V2MainVM: the server's newest app version, or null when no check
 * has found one.
 */
public class AppUpdate {
    public OtaModel mOtaModel;

    public boolean isNeedUpdate() {
        return mOtaModel != null && mOtaModel.needUpdate;
    }
}
