/*
 * Login requests a presenter must offer: mobile with password, ID with password, mobile with
 * verification code, and a social account login.
 */
package com.ixvera.partner.login.presenter;

/**
 * 登录 操作类
 */
public interface ILoginImpl {

    void loginRequest(String mobile, String pwd);

    void loginIDRequest(String id, String pwd);

    void codeLoginRequest(String phone, String authCode);

    void socialLoginRequest(String account, String code, String password, String inviteCode, String codeType, String extendInfo);
}
