package com.ixvera.partner;

/**
 * 发现相关的 接口
 *
 */
public class ExploreRequestApi extends BaseRequestApi {

    //俱乐部
    public final static String URL_GET_CLUB_LIST = "/api/m5234/65b74bbae758f";
    //活动列表
    public final static String URL_GET_ACTIVE_LIST = "/api/m5234/65b8584361hj5";

//    用户兴趣点
    public final static String URL_GET_INTEREST = "/api/m5234/65b744d8f3fb0";
}
