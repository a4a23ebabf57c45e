/*
 * Holds the relative API paths used by the activity screens: details, joining and leaving, exit
 * reasons, lists, comments, member lists, card orders, likes, blocking, user info and the balance,
 * WeChat and Alipay payments. Because the class extends BaseRequestApi, callers pass these paths
 * to the inherited getUrl, which prefixes the host. Several values repeat paths declared in other
 * request classes, so changing one path here leaves those copies unchanged.
 */
package com.ixvera.partner;

/**
 * 活动页相关的接口
 *
 */
public class ActivityRequestApi extends BaseRequestApi {

    //活动详细信息
    public final static String URL_GET_ACTIVE_INFO = "/api/m5234/65ba2586025c7";
    //活动加入
    public final static String URL_ACTIVITY_JOIN = "/api/m5234/65bb5150334e2";
    //活动退出
    public final static String URL_ACTIVITY_EXIT = "/api/m5234/65bf2d426a501";
    //退出原因
    public final static String URL_ACTIVITY_EXIT_TYPE = "/api/m5234/65bf289145a65";
    //活动列表
    public final static String URL_GET_ACTIVE_LIST = "/api/m5234/65b8584361hj5";
    //活动评论
    public final static String URL_GET_ACTIVITY_COMMENT = "/api/m5234/65bb457f95177";
    //活动加入注册用户信息列表
    public final static String URL_GET_ACTIVITY_JOIN = "/api/m5234/65bb353c2c52e";
    //活动加入用户信息列表
    public final static String URL_GET_ACTIVITY_JOIN_LIST = "/api/m5234/65bb312ed47bc";
    //清空动态
    public final static String URL_EVENT_DEL = "/api/m5234/65bcb9141d092";
//    报名卡支付订单

    public final static String URL_GET_ACTIVITY_CARD_ORDER = "/api/m5234/65beeff8a4e82";

//    点赞
    public final static String URL_SET_USER_LIKE = "/api/m5234/65bc4fdea59d2";
    /**
     * Redeclares the inherited field with the same name and value, so it hides the BaseRequestApi
     * field; both resolve to the same endpoint. URL_USER_BLOCK below hides its inherited field in
     * the same way.
     */
    public final static String URL_ADD_GRASS_COLLECTION = "/api/m5234/6444e49b7fe12";
    //拉黑
    public final static String URL_USER_BLOCK = "/api/m5234/6445027600ad7";

//    用户信息
    public final static String URL_USER_INFO = "/api/m5234/5c78c4772da97";


//    余额支付
          public final static String URL_BALANCE_PAY = "/api/m5234/641ea9f00a6ae";
//    微信支付
    public final static String URL_WXPAY = "/api/m5234/62e335233b477";
//    支付宝支付
    public final static String URL_ALIPAY = "/api/m5234/62e342a23919c";
}
