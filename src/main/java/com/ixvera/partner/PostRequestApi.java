/*
 * Holds the relative paths for the post detail page. URL_GET_COMMENT_LIST has the same path as
 * ActivityRequestApi.URL_GET_ACTIVITY_COMMENT.
 */
package com.ixvera.partner;

/**
 * 动态详情页相关的接口
 *
 */
public class PostRequestApi extends BaseRequestApi {

    /**
     * Resolved through the inherited getUrl like the rest.
     */
    public final static String URL_GET_POST_INFO= "/api/m5234/65ba10431f6b8";
//    获取评论

        public final static String URL_GET_COMMENT_LIST= "/api/m5234/65bb457f95177";
        //    发表评论

            public final static String URL_SET_COMMENT= "/api/m5234/65ba209e30dc0";

//点赞

        public final static String URL_SET_USER_LIKE= "/api/m5234/65bc4fdea59d2";

//    动态屏蔽
    public final static String URL_SET_POST_DEL= "/api/m5234/65bcbf525913a";
    //拉黑
    public final static String URL_USER_BLOCK="/api/m5234/6445027600ad7";
    //    用户关注
    public final static String URL_ADD_GRASS_FOLLOW = "/api/m5234/6444eb51a4236";

}
