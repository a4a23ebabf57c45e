/*
 * Holds the relative paths for search recommendations, for searching users, activities and clubs,
 * and for following.
 */
package com.ixvera.partner;

/**
 * Callers turn a path into a full URL before sending the request.
 */
public class SearchRequestApi extends BaseRequestApi {
    //搜索推荐列表
    public static final String URL_GET_SEARCH_RECOMMEND = "/api/m5234/65bb2c7c4a073";
    //搜索用户
    public static final String URL_GET_SEARCH_USER = "/api/m5234/65baf420aee0b";
    //搜索活动
    public static final String URL_GET_SEARCH_ACTIVE = "/api/m5234/65b8584361hj5";
    //搜索俱乐部
    public static final String URL_GET_SEARCH_CLUB = "/api/m5234/65b74bbae758f";
    //关注
    public static final String URL_ADD_GRASS_FOLLOW = "/api/m5234/6444eb51a4236";
}
