/*
 * Resets a forgotten password. forgetRequest posts the phone number as account, the verification
 * code and the new password, with type fixed to 2 and account_type to mobile. It forwards the
 * server's BaseResponse to the view, which is also the Activity the request is built with.
 */
package com.ixvera.partner.login.presenter;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.LoginRequestApi;

public class ForgetPresenter implements IForgetImpl {

    private IForgetView mView;
    private Activity mActivity;

    public ForgetPresenter(IForgetView view) {
        mView = view;
        // The view object must also be an Activity, or this cast throws ClassCastException when
        // the presenter is created.
        mActivity = (Activity) view;
    }

    @Override
    public void forgetRequest(String phone, String authCode, String pwd) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m5234/5caeeba9866aa"))
                .addParam("account", phone)
                .addParam("code", authCode)
                .addParam("password", pwd)
                .addParam("type", "2")
                .addParam("account_type", "mobile")
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Every parsed response is passed on as received, with no success check,
                        // unlike CodePresenter.
                        mView.getForgetResponse(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
