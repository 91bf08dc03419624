/*
 * Sends the registration request and reports the outcome to the view. appRegister shows the
 * progress dialog and runs the Retrofit call on the IO scheduler. The result is delivered on the
 * Android main thread, where success and failure both hide the dialog first and then call
 * showRegisterOk or showRegisterError.
 */
package cn.ralravik.Register;

import cn.ralravik.Login.LoginHttpService;
import cn.ralravik.data.remote.YDHttpHelper;
import cn.ralravik.entity.USerInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter implements RegisterContract.Presenter {
    private RegisterContract.View mRegisterView;

    public RegisterPresenter(RegisterContract.View regview){
        mRegisterView = regview;
    }

    @Override
    public void appRegister(String regEmail, String regPwd){
        // Builds a new service proxy from the shared Retrofit instance on every call.
        LoginHttpService loginService = YDHttpHelper.getInstance().getmRetrofit().create(LoginHttpService.class);
        mRegisterView.showProgressDialog();
        loginService.appRegister(regEmail,regPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<USerInfo>() {
                    @Override
                    public void accept(USerInfo userInfo) throws Exception {
                        mRegisterView.hideProgressDialog();
                        // Every reply that arrives as a USerInfo lands here, including ones with
                        // error codes; the view decides what to do from the code.
                        mRegisterView.showRegisterOk(userInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRegisterView.hideProgressDialog();
                        mRegisterView.showRegisterError();
                    }
                });
    }
}
