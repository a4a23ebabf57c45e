package com.ixvera.partner.login.presenter;

/**
 * 验证码
 */
public interface ICodeImpl {

    /**
     * CodePresenter sends type as "type" and authType as "auth_type".
     */
    void codeRequest(String mobile, String type,String authType);
}
