/*
 * Pairs the activity's result callbacks with the presenter's email and third-party login requests.
 */
package cn.ralravik.Login;

import cn.ralravik.entity.USerInfo;

public interface LoginContract {
    interface View {
        void showLoginOk(USerInfo uSerInfo);

        void showLoginError();
    }

    interface Presenter {
        void loginByThree(String openId, int type);

        void appLogin(String username, String password);

    }
}
