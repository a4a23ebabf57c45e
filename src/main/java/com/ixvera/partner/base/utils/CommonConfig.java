package com.ixvera.partner.base.utils;

import android.text.TextUtils;

import com.ixvera.network.core.NetSetting;
import com.ixvera.partner.base.manager.AccountManger;

import java.util.HashMap;
import java.util.Map;

/**
 * Headers of every request: "token" carries the logged-in user's token.
 */
public class CommonConfig {

    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        String token = AccountManger.getInstance().getUserToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }
        return headers;
    }

    /**
     * Hands the current headers to the network layer, after login or logout.
     */
    public static void setHeaders() {
        NetSetting.getInstance().setHeaders(getHeaders());
    }
}
