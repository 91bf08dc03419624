/*
 * Defines both sides of sign-up: the view shows progress and results, and the presenter sends the
 * registration request.
 */
package cn.ralravik.Register;

import cn.ralravik.entity.USerInfo;

public interface RegisterContract {
    interface View {
        void showRegisterOk(USerInfo userInfo);

        void showRegisterError();

        void showProgressDialog();

        void hideProgressDialog();
    }


    interface Presenter {
        void appRegister(String regEmail, String regPwd);
    }
}
