/*
 * Receives login results; the social path also gets a map of extra string info.
 */
package com.ixvera.partner.login.presenter;

import com.ixvera.partner.login.bean.LoginResponse;

import java.util.Map;

/**
 * 登录
 */
public interface ILoginView {
    void getLoginResponse(LoginResponse data);
    void getWXLoginResponse(LoginResponse data, Map<String, String> mapInfo);

}
