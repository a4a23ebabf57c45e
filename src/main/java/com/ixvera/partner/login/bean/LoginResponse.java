/*
 * Login response whose data wraps the returned user info in a Serializable inner holder class.
 */
package com.ixvera.partner.login.bean;

import com.ixvera.network.bean.BaseResponse;
import com.ixvera.partner.base.bean.UserInfo;

import java.io.Serializable;

public class LoginResponse extends BaseResponse {

    public LoginData data;

    public class LoginData implements Serializable{

        public UserInfo userinfo;
    }
}
