/*
 * Contract for sending a password reset with phone, code and new password.
 */
package com.ixvera.partner.login.presenter;

/**
 * 忘记密码 操作类
 */
public interface IForgetImpl {
    void forgetRequest(String phone, String authCode, String pwd);
}
