/*
 * Holds the relative paths for the home feed, including ads, posts, likes, views, followed posts,
 * related users, blocking and activities. URL_GET_OPERATIONADS has the same path as the inherited
 * URL_BANNER.
 */
package com.ixvera.partner;

public class HomeRequestApi extends BaseRequestApi {

    //首页运营广告
    public final static String URL_GET_OPERATIONADS = "/api/m5234/641e624160dd0";
    //首页动态列表
    public final static String URL_GET_POST_LIST = "/api/m5234/65b8b3ba52hqf";




//    点赞
    public final static String URL_SET_USER_LIKE = "/api/m5234/65bc4fdea59d2";

      /**
       * The value is resolved through getUrl like the other paths.
       */
      public final static String URL_SET_LOOK = "/api/m5234/65b8582518gj7";
//      用户正在关注的文章列表
     public final static String URL_GET_FOLLOW_ACTIVE_POST_LIST = "/api/m5234/65b8c985d6b37";
    //相似/ 关联 用户
    public final static String URL_GET_GRASS_USER_FOLLOW = "/api/m5234/6445e6e941710";
    //拉黑
    public final static String URL_USER_BLOCK="/api/m5234/6445027600ad7";
    //活动列表
    public final static String URL_GET_ACTIVE_LIST = "/api/m5234/65b8584361hj5";
}
