/*
 * Signs up a new account. registerRequest posts phone, verification code, password, invite code
 * and the device's JPush registration ID, tagged with user_source Android and type 1. It forwards
 * the parsed RegisterResponse to the view, which must also be the Activity the request is built
 * with.
 */
package com.ixvera.partner.login.presenter;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.LoginRequestApi;
import com.ixvera.partner.login.bean.RegisterResponse;

public class RegisterPresenter implements IRegisterImpl {
    private IRegisterView mView;
    private Activity mActivity;

    public RegisterPresenter(IRegisterView view) {
        mView = view;
        // Throws ClassCastException here if the view object is not an Activity.
        mActivity = (Activity) view;
    }

    @Override
    public void registerRequest(String phone, String pwd, String authCode, String inviteCode) {
        // The registration ID is read when the request is built, so it reflects JPush's state for
        // this device at sign-up time.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m5234/5cad9f63e4f94"))
                .addParam("mobile", phone)
                .addParam("code", authCode)
                .addParam("password", pwd)
                .addParam("invite_code", inviteCode)
                .addParam("register_id", JPushInterface.getRegistrationID(mActivity))
                .addParam("user_source", "Android")
                .addParam("type","1")
                .build()
                .postAsync(true, new ICallback<RegisterResponse>() {
                    @Override
                    public void onSuccess(RegisterResponse data) {
                        // The response reaches the view unchecked, unlike CodePresenter's isSucc
                        // gate.
                        mView.getRegisterResponse(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void registerAgreementRequest() {
    }
}
