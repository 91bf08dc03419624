/*
 * Sends email/password logins and third-party logins through a Retrofit LoginHttpService built
 * from YDHttpHelper. Each request runs on the IO scheduler and delivers its result on the Android
 * main thread. A success pushes the returned USerInfo into mUSerInfoMutableLiveData. Any error
 * marks the shared netstatus holder as VIEW_STATUS_ERROR and publishes it on
 * mStatusViewStatusMutableLiveData. Both login methods feed the same two LiveData fields, so an
 * observer cannot tell which call produced a value.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import cn.ralravik.Login.LoginHttpService;
import cn.ralravik.data.remote.YDHttpHelper;
import cn.ralravik.entity.USerInfo;
import cn.dradanor.vm.base.BaseVM;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class V2LoginVM extends BaseVM {
    public MutableLiveData<USerInfo> mUSerInfoMutableLiveData = new MutableLiveData();
    public MutableLiveData<StatusViewStatus> mStatusViewStatusMutableLiveData = new MutableLiveData();
    /**
     * One holder is reused for every failure: each error mutates this object and republishes the
     * same reference.
     */
    StatusViewStatus netstatus = new StatusViewStatus();

    public V2LoginVM(Application application) {
        super(application);
    }

    /**
     * setValue can be used in both callbacks because observeOn moves delivery to the main thread.
     */
    public void appLogin(final String loginEmail, String loginPwd) {
        YDHttpHelper.getInstance().getmRetrofit().create(LoginHttpService.class).appLogin(loginEmail, loginPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<USerInfo>() {
                    @Override
                    public void accept(USerInfo uSerInfo) throws Exception {
                        Log.d("login","applogin");
                        mUSerInfoMutableLiveData.setValue(uSerInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the status code reaches observers; the throwable itself is dropped
                        // here.
                        netstatus.status = StatusViewStatus.VIEW_STATUS_ERROR;
                        mStatusViewStatusMutableLiveData.setValue(netstatus);

                    }
                });
    }

    public void loginByThree(String openid, int loginType) {
        Log.d("login","loginByThree start");
        // The openid is sent with "_YueFit" appended, so "abc" goes out as "abc_YueFit", alongside
        // the numeric loginType.
        YDHttpHelper.getInstance().getmRetrofit().create(LoginHttpService.class).
                appThirdLogin(openid + "_YueFit", loginType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<USerInfo>() {
            @Override
            public void accept(USerInfo uSerInfo) throws Exception {

                Log.d("login","loginByThree end");
                mUSerInfoMutableLiveData.setValue(uSerInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                netstatus.status = StatusViewStatus.VIEW_STATUS_ERROR;
                mStatusViewStatusMutableLiveData.setValue(netstatus);

            }
        });
    }

    /**
     * A mutable status code meant to be compared against the constants below; in this file only
     * VIEW_STATUS_ERROR is assigned.
     */
    public static class StatusViewStatus {
        public static final int VIEW_STATUS_LOADING = 1;
        public static final int VIEW_STATUS_ERROR = -1;
        public int status;
    }
}
