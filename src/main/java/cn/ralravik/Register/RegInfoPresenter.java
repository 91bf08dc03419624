/*
 * Submits a new user's profile, optionally with a head image, and performs password or third-party
 * login, reporting every outcome to the RegInfoContract.View passed in. Profile saving
 * short-circuits for tourist accounts and takes its credentials from local preferences or from the
 * supplied info. It sends a multipart request when an image file exists and a plain field map
 * otherwise. Every network path calls showProgressDialog first, runs the request on an I/O thread
 * and delivers results on the main thread.
 */
package cn.ralravik.Register;

import android.util.Log;

import cn.ralravik.Login.LoginHttpService;
import cn.ralravik.data.remote.YDHttpHelper;
import cn.ralravik.entity.USerInfo;
import cn.ralravik.util.SharedPreferenceUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegInfoPresenter implements RegInfoContract.Presenter {

    private RegInfoContract.View mRegInfoView;

    public RegInfoPresenter(RegInfoContract.View loginView) {
        mRegInfoView = loginView;
    }

    /**
     * 设置用户信息，可附带头像
     */
    public void appSetUserInfoWithHeadImage(File headImageFile, USerInfo.Info uInfo) {
        // -2: 游客模式，不请求服务器
        if (uInfo.getUserId() == -2) {
            // Tourist mode wraps the given info in a USerInfo and hands it straight to the view,
            // with no progress dialog and no network call; the head icon field gets the local file
            // path.
            USerInfo userInfo = new USerInfo();
            userInfo.setResult(uInfo);
            Log.e("lumen", userInfo.toString());
            if (headImageFile != null) {
                uInfo.setHeadIcon(headImageFile.getAbsolutePath());
            }
            mRegInfoView.showModeTourists(userInfo);
            return;
        }

        // params holds multipart text parts for the image upload, and params2 holds the same
        // fields as strings for the request without an image, so both maps must stay in step when
        // a field is added.
        Map<String, RequestBody> params = new HashMap<>();
        Map<String, String> params2 = new HashMap<>();
        // Numbers are sent as decimal text; for example, sex 1 becomes a text/plain part
        // containing "1".
        RequestBody sex = RequestBody.create(
                MediaType.parse("text/plain"), "" + uInfo.getSex());
        RequestBody birthYear = RequestBody.create(
                MediaType.parse("text/plain"), "" + uInfo.getBirthYear());
        RequestBody weight = RequestBody.create(
                MediaType.parse("text/plain"), "" + uInfo.getWeight());
        RequestBody height = RequestBody.create(
                MediaType.parse("text/plain"), "" + uInfo.getHeight());
        RequestBody nickName = RequestBody.create(
                MediaType.parse("text/plain"), uInfo.getNickName());

        params.put("sex", sex);
        params.put("birthYear", birthYear);
        params.put("weight", weight);
        params.put("height", height);
        params.put("nickName", nickName);

        params2.put("sex", "" + uInfo.getSex());
        params2.put("birthYear", "" + uInfo.getBirthYear());
        params2.put("weight", "" + uInfo.getWeight());
        params2.put("height", "" + uInfo.getHeight());
        params2.put("nickName", uInfo.getNickName());
        // goalStep is sent only when positive; a goal of 0 or below is left out of both maps.
        if (uInfo.getGoalStep() > 0) {
            RequestBody goalStep = RequestBody.create(
                    MediaType.parse("text/plain"), "" + uInfo.getGoalStep());
            params.put("goalStep", goalStep);
            params2.put("goalStep", "" + uInfo.getGoalStep());
        }


        String token, userId;
        //本地未保存用户(-1)时，使用传入信息中的token和userId
        if (SharedPreferenceUtils.getInstance().getUserId() == -1) {
            token = uInfo.getToken();
            userId = "" + uInfo.getUserId();
        } else {
            // Otherwise the stored session wins even when uInfo carries its own token; for
            // example, a stored id of 42 sends userId "42".
            token = SharedPreferenceUtils.getInstance().getToken();
            userId = "" + SharedPreferenceUtils.getInstance().getUserId();
        }

        Observable<USerInfo> userObservable = null;
        LoginHttpService httpService = YDHttpHelper.getInstance().getmRetrofit()
                .create(LoginHttpService.class);

        if (headImageFile != null && headImageFile.exists()) {
            Log.e("headImageFile", "headImage = true"
                    + " getAbsolutePath=" + headImageFile.getAbsolutePath()
                    + ",getName" + headImageFile.getName());
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), headImageFile);
            // The key closes the quoted part name and appends a filename, so for avatar.jpg a
            // multipart header of form-data; name="<key>" reads
            // name="headIcon";filename="avatar.jpg".
            params.put("headIcon\";filename=\"" + headImageFile.getName(), body);
            userObservable = httpService.appSetUserInfoWithHeadImage(params, token, userId);
        } else {
            userObservable = httpService.appSetUserInfo(params2, token, userId);
        }

        // The progress dialog is shown before subscribing, so it is visible while the request
        // runs; success goes to showUserInfoOk and any error to showUserInfoError.
        mRegInfoView.showProgressDialog();
        userObservable.subscribeOn(Schedulers.io())                //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程更显UI
                .subscribe(new Consumer<USerInfo>() {
                    @Override
                    public void accept(USerInfo uSerInfo) throws Exception {
                        Log.e("headImageFile", "uSerInfo " + uSerInfo);
                        mRegInfoView.showUserInfoOk(uSerInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("headImageFile", "throwable " + throwable);
                        mRegInfoView.showUserInfoError();
                    }
                });
    }

    /**
     * Sends the same login request as LoginPresenter.appLogin, but shows the progress dialog first
     * and reports to the registration view.
     */
    public void appLogin(String loginEmail, String loginPwd) {
        mRegInfoView.showProgressDialog();
        Observable<USerInfo> userInfoObservable = YDHttpHelper.getInstance().getmRetrofit().
                create(LoginHttpService.class).appLogin(loginEmail, loginPwd);
        userInfoObservable.subscribeOn(Schedulers.io())                //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程更显UI
                .subscribe(new Consumer<USerInfo>() {
                    @Override
                    public void accept(USerInfo user) throws Exception {
                        mRegInfoView.showLoginOk(user);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRegInfoView.showLoginError();
                    }
                });
    }

    /**
     * openId is passed unchanged, unlike LoginPresenter.loginByThree, which appends "_YueFit".
     */
    public void appThirdLogin(String openId, int type) {
        mRegInfoView.showProgressDialog();
        Observable<USerInfo> userInfoObservable = YDHttpHelper.getInstance().getmRetrofit().
                create(LoginHttpService.class).appThirdLogin(openId, type);
        userInfoObservable.subscribeOn(Schedulers.io())                //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程更显UI
                .subscribe(new Consumer<USerInfo>() {
                    @Override
                    public void accept(USerInfo user) throws Exception {
                        mRegInfoView.showLoginOk(user);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRegInfoView.showLoginError();
                    }
                });
    }

}
