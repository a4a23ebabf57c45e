/*
 * Contract for sending a registration and requesting the registration agreement.
 */
package com.ixvera.partner.login.presenter;

/**
 * 注册 操作类
 */
public interface IRegisterImpl {

    void registerRequest(String phone, String pwd, String authCode,String inviteCode);
    void registerAgreementRequest();
}
