/*
 * Contract for the verification-code presenter: request a code, then check the code the user
 * entered.
 */
package com.ixvera.partner.settings.presenter;

public interface ICodeImpl {

    /**
     * 获取验证码
     */
    void codeRequest(String mobile, String type);

    /**
     * 验证码校验
     */
    void checkCode(String mobile, String code, String type);

}
