package com.ixvera.partner.activity.model;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay prepay order, as the server signs it for the WeChat client.
 */
public class WxPayModel {

    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName("package")
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;
}
