/*
 * Callback through which the Activity receives the verification-code response.
 */
package com.ixvera.partner.login.presenter;

import com.ixvera.partner.login.bean.CodeResponse;

/**
 * 验证码返回值
 */
public interface ICodeView {
    void getCodeResponse(CodeResponse result);
}
