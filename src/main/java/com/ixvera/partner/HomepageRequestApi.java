package com.ixvera.partner;

/**
 * 用户主页相关的数据
 *
 */
public class HomepageRequestApi  extends BaseRequestApi {

    // 用户基础信息
    public final static String URL_GET_USER_HOMEPAGE = "/api/m5234/65ba005bcf353";
// 动态列表
    public final static String URL_GET_POST = "/api/m5234/65bcbd3b7a2e2";

    //   用户关注

    public final static String URL_ADD_GRASS_FOLLOW = "/api/m5234/6444eb51a4236";
    // 用户参加的  俱乐部列表
    public final static String URL_GET_MY_CLUB_JOIN_LIST = "/api/m5234/65b74bbae758f";
    //拉黑
    public final static String URL_USER_BLOCK="/api/m5234/6445027600ad7";

//    用户参加的活动列表
    public final static String URL_GET_USER_ACTIVE_JOIN_LIST = "/api/m5234/65b9ba82c5a4b";




}
