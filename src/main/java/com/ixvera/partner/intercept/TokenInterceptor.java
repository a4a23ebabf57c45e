/*
 * Checks each raw network response body for two session error codes and clears the login through
 * AccountManger when one appears. On an expired token it also starts the login check against the
 * top activity. Any other code, or a body that parses to null, causes no action.
 */
package com.ixvera.partner.intercept;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.NetworkInterceptor;
import com.ixvera.partner.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;

public class TokenInterceptor implements NetworkInterceptor {
    @Override
    public void interceptor(String data) {
        BaseResponse baseResponse = JSONUtils.parseObject(data, BaseResponse.class);
        if (baseResponse != null) {
            switch (baseResponse.code) {
                case -201://token过期
                    // The logout comes first, so checkLogin then sees a logged-out state for the
                    // current top activity.
                    AccountManger.getInstance().logout();//退出登录 跳转登录
                    AccountManger.getInstance().checkLogin(ActivityUtils.getTopActivity());
                    break;
                case -202://账户异常
                    AccountManger.getInstance().logout();//退出登录
                    break;
                default:
            }
        }
    }
}
