/*
 * Callbacks for registration: a RegisterResponse after signing up, and the agreement as a plain
 * BaseResponse.
 */
package com.ixvera.partner.login.presenter;

import com.ixvera.network.bean.BaseResponse;
import com.ixvera.partner.login.bean.RegisterResponse;

/**
 * 注册视图层
 */
public interface IRegisterView {
    void getRegisterResponse(RegisterResponse data);
    void getRegisterAgreement(BaseResponse data);
}
