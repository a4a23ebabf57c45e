/*
 * Sends four kinds of login request to the login API and hands each parsed LoginResponse,
 * unchecked, to the view that created the presenter. Each method builds a ProRequest from the
 * view's Activity, adds the credentials and the device's JPush registration ID, and posts
 * asynchronously. Password, ID and code logins all report through getLoginResponse. The social
 * login reports through getWXLoginResponse.
 */
package com.ixvera.partner.login.presenter;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.LoginRequestApi;
import com.ixvera.partner.login.bean.LoginResponse;

import java.util.HashMap;

/***
 * 登录操作
 */
public class LoginPresenter implements ILoginImpl {

    /**
     * Both fields refer to the one object passed to the constructor, and the asynchronous
     * callbacks report to it after each request method has returned.
     */
    private ILoginView mView;
    private Activity mActivity;

    // 注意 传activity过来
    public LoginPresenter(ILoginView view) {
        mView = view;
        // The view must also be an Activity; otherwise this cast throws ClassCastException when
        // the presenter is built.
        mActivity = (Activity) view;
    }

    @Override
    public void loginRequest(String mobile, String pwd) {

        // account_type is fixed to mobile, so this method cannot log in with another account type.
        // The registration ID is read when the request is built, so it is whatever JPush holds for
        // this device at that moment.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m5234/5c78dbfd977cf"))
                .addParam("account", mobile)
                .addParam("account_type", "mobile")
                .addParam("register_id", JPushInterface.getRegistrationID(mActivity))
                .addParam("password", pwd)
                .build()
                .postAsync(true, new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {

                        mView.getLoginResponse(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void loginIDRequest(String id, String pwd) {

        // Identifies the user by showId rather than account, and sends no account_type.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m5234/user/idLogin"))
                .addParam("showId", id)
                .addParam("password", pwd)
                .addParam("register_id", JPushInterface.getRegistrationID(mActivity))
                .build()
                .postAsync(true, new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {

                        mView.getLoginResponse(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void codeLoginRequest(String mobile, String code) {

        // Sends a fixed type 3, where registration sends 1 and password reset sends 2. It also
        // calls the single-argument postAsync, without the true flag the other three logins pass.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m5234/5c78dca45ebc1"))
                .addParam("mobile", mobile)
                .addParam("code", code)
                .addParam("type", "3")
                .addParam("register_id", JPushInterface.getRegistrationID(mActivity))
                .build()
                .postAsync(new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {
                        mView.getLoginResponse(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void socialLoginRequest(String account, String code, String password, String inviteCode, String codeType, String extendInfo) {

        // third_type is fixed to wx_app and account_type to mobile, while codeType and extendInfo
        // pass through as given.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m5234/5d7757d28d076"))
                .addParam("account", account)
                .addParam("code", code)
                .addParam("account_type", "mobile")
                .addParam("third_type", "wx_app")
                .addParam("code_type",codeType)
                .addParam("register_id", JPushInterface.getRegistrationID(mActivity))
                .addParam("extend_info", extendInfo)
                .addParam("password", password)
                .build()
                .postAsync(true, new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {

                        // The info map is always new and empty, so a view gets no extra data from
                        // it on this path.
                        mView.getWXLoginResponse(data, new HashMap<>());

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
