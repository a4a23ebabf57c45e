/*
 * Holds the relative paths for club pages, covering club info and posts, likes, hiding posts,
 * reports and report types, blocking, leaving or closing a club, activities, interests and join
 * lists. The paths are resolved through the inherited getUrl. URL_USER_BLOCK hides the
 * BaseRequestApi field of the same name and value.
 */
package com.ixvera.partner;

/**
 * 俱乐部详细相关的 接口
 */
public class ClubRequestApi extends BaseRequestApi {

    //俱乐部信息
    public final static String URL_CLUB_INFO = "/api/m5234/65bb56aa96eac";
    //    俱乐部关联的动态列表
    public final static String URL_GET_POST_LIST = "/api/m5234/65b8b3ba52hqf";
    //点赞
    public final static String URL_SET_USER_LIKE = "/api/m5234/65bc4fdea59d2";

//    动态屏蔽
    public final static String URL_SET_POST_DEL= "/api/m5234/65bcbf525913a";

//    举报
    public final static String URL_REPORT= "/api/m5234/65be247caf32e";
    //拉黑
    public final static String URL_USER_BLOCK="/api/m5234/6445027600ad7";


    //退出/关闭 俱乐部
    public final static String URL_CLUB_DELETE= "/api/m5234/65be2c632f661";

    //活动列表
    public final static String URL_GET_ACTIVE_LIST = "/api/m5234/65b8584361hj5";

    //举报类型
    public final static String URL_REPORT_TYPE= "/api/m5234/65be20a013060";
//    用户兴趣点list

    public final static String URL_GET_INTEREST= "/api/m5234/65b744d8f3fb0";
    // 加入列表
    public final static String URL_CLUB_JOIN_LIST= "/api/m5234/65bb67d0cb8a9";

    public final static String URL_GRASS_FOLLOW_USER_LIST= "/api/m5234/65d468983c905";
    // 清空
    public final static String URL_CLUB_JOIN_DEL= "/api/m5234/65bcb7a7e9b3e";


    /**
     * URL_GET_ACTIVE and URL_CLUB_ACTIVE point to different paths and cannot be used
     * interchangeably.
     */
    public final static String URL_GET_ACTIVE= "/api/m5234/65bb589d0b44c";
    public final static String URL_CLUB_ACTIVE= "/api/m5234/65fd173eb2ad3";


    /**
     * Same path as LoginRequestApi.URL_CLUB_JOIN_USER_JOIN.
     */
    public final static String URL_CLUB_JOIN_USER_JOIN = "/api/m5234/65c1ffe2eafcd";


}
