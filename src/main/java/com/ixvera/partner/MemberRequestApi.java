/*
 * Holds the member-centre paths; the balance-payment and user-info paths match
 * ActivityRequestApi's.
 */
package com.ixvera.partner;

/**
 * 会员中心相关的接口
 *
 */
public class MemberRequestApi extends BaseRequestApi {

//    余额支付
          public final static String URL_BALANCE_PAY = "/api/m5234/641ea9f00a6ae";
//    用户信息

    public final static String URL_USER_INFO = "/api/m5234/5c78c4772da97";
//    会员信息卡列表
    public final static String URL_GET_USER_LEVEL_CARD = "/api/m5234/65ba0c4783f67";
    /**
     * Resolved through getUrl like the other paths.
     */
    public final static String URL_SET_USER_LEVEL_CARD_ORDER = "/api/m5234/65ba27ba42d28";

}
