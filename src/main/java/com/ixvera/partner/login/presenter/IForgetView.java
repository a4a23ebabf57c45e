/*
 * Callback through which ForgetPresenter hands back the password-reset response.
 */
package com.ixvera.partner.login.presenter;

import com.ixvera.network.bean.BaseResponse;

/**
 * 忘记密码
 */
public interface IForgetView {
    void getForgetResponse(BaseResponse data);
}
