package com.ixvera.partner.login.presenter;

/**
 * 验证码
 */
public interface ICodeImpl {

    /**
     * CodePresenter sends tenancy as "type" and type as "auth_type".
     */
    void codeRequest(String mobile, String tenancy,String type);
}
