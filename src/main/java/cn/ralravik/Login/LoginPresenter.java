/*
 * Sends password and third-party login requests through a Retrofit service built from the shared
 * YDHttpHelper instance, and reports each outcome to the view given at construction. Both methods
 * run the request on an I/O thread and deliver the result on the Android main thread. Any success
 * goes to showLoginOk and any error goes to showLoginError, which receives no error detail.
 */
package cn.ralravik.Login;

import cn.ralravik.data.remote.YDHttpHelper;
import cn.ralravik.entity.USerInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter implements LoginContract.Presenter {


    private static String TAG = "LoginPresenter";

    private LoginContract.View mLoginView;

    public LoginPresenter(LoginContract.View loginView) {
        mLoginView = loginView;
    }

    @Override
    public void appLogin(String loginEmail, String loginPwd) {
        Observable<USerInfo> userInfoObservable = YDHttpHelper.getInstance().getmRetrofit().
                create(LoginHttpService.class).appLogin(loginEmail, loginPwd);

        userInfoObservable.subscribeOn(Schedulers.io())                //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程更显UI
                .subscribe(new Consumer<USerInfo>() {
                    @Override
                    public void accept(USerInfo user) throws Exception {
                        mLoginView.showLoginOk(user);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mLoginView.showLoginError();
                    }
                });
    }

    /**
     * 三方登录，openId 后追加 "_YueFit" 后缀
     */
    @Override
    public void loginByThree(String openId, int type) {
        // For openId "abc" the server receives "abc_YueFit", whereas
        // RegInfoPresenter.appThirdLogin sends its openId without this suffix.
        Observable<USerInfo> userInfoObservable = YDHttpHelper.getInstance().getmRetrofit().
                create(LoginHttpService.class).appThirdLogin(openId + "_YueFit", type);

        userInfoObservable.subscribeOn(Schedulers.io())                //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程更显UI
                .subscribe(new Consumer<USerInfo>() {
                    @Override
                    public void accept(USerInfo user) throws Exception {
                        mLoginView.showLoginOk(user);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mLoginView.showLoginError();
                    }
                });
    }


}
