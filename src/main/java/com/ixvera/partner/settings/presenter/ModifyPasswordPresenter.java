/*
 * Checks password inputs locally, posts them to the server, and reports the outcome through a
 * CommonBack and toasts. Each method checks its fields in a fixed order and stops at the first
 * failure, showing one toast and sending no request. submitPassword changes the password of the
 * logged-in account. submitForgetPassword resets the password using a mobile number and a
 * verification code. The Activity given to the constructor serves both as the toast context and as
 * the request context.
 */
package com.ixvera.partner.settings.presenter;

import android.app.Activity;

import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.settings.interfaces.CommonBack;

public class ModifyPasswordPresenter {
    private Activity mActivity;

    public ModifyPasswordPresenter(Activity activity) {
        mActivity = activity;
    }

    /**
     * newPass and confirmPass must match exactly: for example, "abc123" against "abc124" stops at
     * the mismatch toast and nothing is sent.
     */
    public void submitPassword(String newPass, String confirmPass, CommonBack<BaseResponse> mView) {
        if (StringUtils.isEmpty(newPass)) {
            ToastUtils.show(mActivity, "请输入新密码");
            return;
        }
        if (StringUtils.isEmpty(confirmPass)) {
            ToastUtils.show(mActivity, "请输入确认密码");
            return;
        }
        if (!newPass.equals(confirmPass)) {
            ToastUtils.show(mActivity, "两次密码输入不一致");
            return;
        }
        // newPass goes out as password_code and confirmPass as password; the checks above have
        // already made both values equal.
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/5da9ab4c4c7af"))
                .addParam("password_code", newPass)
                .addParam("password", confirmPass)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Without a callback, neither the callback nor any toast runs. With one,
                        // every server reply is passed to getSucc, and the server message is
                        // toasted whether or not isSucc is true.
                        if (mView != null) {
                            mView.getSucc(data);
                            if (data.isSucc()) {//成功保存用户数据
                                //保存用户数据
                                AccountManger.getInstance().setUserInfo(AccountManger.getInstance().getUserInfo());
                                ToastUtils.show(mActivity, data.msg);
                            } else {
                                ToastUtils.show(mActivity, data.msg);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        if (mView != null) {
                            mView.getError(errorCode, errorMsg);
                        }
                        // The failure toast is shown even when no callback was given.
                        ToastUtils.show(mActivity, errorMsg);
                    }
                });

    }

    /**
     * The callback is used without a null check in both handlers, so mView must not be null once
     * the request is sent.
     */
    public void submitForgetPassword(String phone, String codeNum, String password, String confirmPass,
                                     CommonBack<BaseResponse> mView) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(mActivity, "请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(codeNum)) {
            ToastUtils.show(mActivity, "请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.show(mActivity, "请输入密码");
            return;
        }
        if (StringUtils.isEmpty(confirmPass)) {
            ToastUtils.show(mActivity, "请输入密码");
            return;
        }
        // Only the minimum length is enforced here: "a1b2c" (5 characters) is rejected, while
        // "a1b2c3" moves on to the letter-and-digit check.
        if (password.length() < 6) {
            ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
            return;
        }
        if (!InputCheckUtil.isLetterDigit(password)) {
            ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
            return;
        }
        if (!InputCheckUtil.isLetterDigit(confirmPass)) {
            ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
            return;
        }
        // Equality is checked last, so a confirmation with the wrong format gets the format
        // message rather than the mismatch message.
        if (!password.equals(confirmPass)) {
            ToastUtils.show(mActivity, "两次输入的密码不一致");
            return;
        }
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/5caeeba9866aa"))
                .addParam("mobile", phone)
                .addParam("code", codeNum)
                .addParam("password", password)
                .addParam("type", "2")
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // A reply that is not successful goes to getError with the server's code
                        // and message. submitPassword differs: it passes every reply to getSucc.
                        if (data.isSucc()) {
                            mView.getSucc(data);
                        } else {
                            mView.getError(data.code, data.msg);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        mView.getError(errorCode, errorMsg);

                    }
                });
    }

}
