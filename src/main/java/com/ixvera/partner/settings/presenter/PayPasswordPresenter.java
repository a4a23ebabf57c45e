/*
 * Posts pay-password requests and forwards each parsed CheckPayPassBean, or the error, to an
 * optional CommonBack. checkPayPassword verifies an existing pay password and setPayPassword sets
 * one. updatePayPassword replaces the pay password, sending a type and a verification code with
 * it. setPayPassword and updatePayPassword post to the same endpoint and differ only in the
 * parameters they send. Nothing is checked locally before a request goes out.
 */
package com.ixvera.partner.settings.presenter;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.settings.bean.CheckPayPassBean;
import com.ixvera.partner.settings.interfaces.CommonBack;

/**
 * 支付密码
 **/

public class PayPasswordPresenter {
    /**
     * The Activity used as the context for every request this presenter sends.
     */
    private Activity context;

    public PayPasswordPresenter(Activity context) {
        this.context = context;
    }

    /**
     * 验证支付密码
     */
    public void checkPayPassword(String payPassword, CommonBack<CheckPayPassBean> mView) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/5f69dfd20a8c5"))
                .addParam("pay_password", payPassword)
                .build()
                .postAsync(new ICallback<CheckPayPassBean>() {
                    @Override
                    public void onSuccess(CheckPayPassBean data) {
                        // Each handler in this class accepts a null callback and then drops the
                        // result or error.
                        if (mView != null) {
                            mView.getSucc(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        if (mView != null) {
                            mView.getError(errorCode, errorMsg);
                        }
                    }
                });
    }

    /**
     * 设置支付密码
     */
    public void setPayPassword(String payPassword, CommonBack<CheckPayPassBean> mCommonBack) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/5f69e0271835d"))
                .addParam("set_pay_password", payPassword)
                .build()
                .postAsync(new ICallback<CheckPayPassBean>() {
                    @Override
                    public void onSuccess(CheckPayPassBean result) {
                        if (mCommonBack != null) {
                            mCommonBack.getSucc(result);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        if (mCommonBack != null) {
                            mCommonBack.getError(errorCode, errorMsg);
                        }
                    }
                });
    }

    /**
     * 修改支付密码
     */
    public void updatePayPassword(String payPassword, String newPayPassword, String type, String code, CommonBack<CheckPayPassBean> mCommonBack) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/5f69e0271835d"))
                .addParam("new_pay_password", newPayPassword)
                .addParam("pay_password", payPassword)
                .addParam("type", type)
                .addParam("code", code)
                .build()
                .postAsync(new ICallback<CheckPayPassBean>() {
                    @Override
                    public void onSuccess(CheckPayPassBean result) {
                        if (mCommonBack != null) {
                            mCommonBack.getSucc(result);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        if (mCommonBack != null) {
                            mCommonBack.getError(errorCode, errorMsg);
                        }
                    }
                });
    }

}
