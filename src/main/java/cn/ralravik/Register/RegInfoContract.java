/*
 * Callbacks the registration presenter drives for profile saving, login and tourist mode;
 * Presenter declares nothing, so callers use RegInfoPresenter directly.
 */
package cn.ralravik.Register;

import cn.ralravik.entity.USerInfo;

public interface RegInfoContract {

    interface View {

        void showUserInfoOk(USerInfo userInfo);

        void showUserInfoError();

        void showLoginOk(USerInfo userInfo);

        void showLoginError();

        //进入游客模式
        void showModeTourists(USerInfo userInfo);

        void showProgressDialog();

    }

    interface Presenter {

    }


}
