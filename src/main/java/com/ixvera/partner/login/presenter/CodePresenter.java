/*
 * Requests a verification code for a mobile number: codeRequest posts the number, the caller's
 * type and auth type, and an is_test flag to the login API. The parsed CodeResponse then goes back
 * to the view, which is the same object as the Activity used to build the request.
 */
package com.ixvera.partner.login.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.LoginRequestApi;
import com.ixvera.partner.login.bean.CodeResponse;

/**
 * 获取验证码
 */
public class CodePresenter implements ICodeImpl {

    /**
     * Both fields hold the constructor's argument, so a view that is not an Activity fails the
     * cast below with a ClassCastException.
     */
    private ICodeView mView;
    private Activity mActivity;

    // 注意 传activity过来
    public CodePresenter(ICodeView view) {
        mView = view;
        mActivity = (Activity) view;
    }

    @Override
    public void codeRequest(String mobile, String type, String authType) {
        // The type argument goes out as "type" and the authType argument as "auth_type".
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m5234/5b5bdc44796e8"))
                .addParam("mobile", mobile)
                .addParam("type", type)
                // 构建类型为 debug 时标记为测试请求
                .addParam("is_test", TextUtils.equals("release", "debug") ? "1" : "0")
                .addParam("auth_type",authType)
                .build()
                .postAsync(true, new ICallback<CodeResponse>() {
                    @Override
                    public void onSuccess(CodeResponse data) {
                        // Only responses for which isSucc(true) returns true reach the view; any
                        // other response stops here.
                        if (data.isSucc(true)) {
                            mView.getCodeResponse(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
