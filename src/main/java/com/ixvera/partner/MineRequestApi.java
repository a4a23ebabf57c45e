/*
 * Holds the relative paths for the "mine" screens, covering hosted and joined activities, clubs,
 * posts, comments, follows, ticket cards and orders, and collected or liked content. Many values
 * repeat paths declared elsewhere. URL_COMMENT equals PostRequestApi.URL_SET_COMMENT, and
 * URL_POST_DEL equals URL_SET_POST_DEL in ClubRequestApi and PostRequestApi. URL_CLUB_LIST equals
 * URL_GET_CLUB_LIST in LoginRequestApi and ExploreRequestApi, and URL_GET_ACTIVITY_CARD_ORDER
 * equals ActivityRequestApi's field of that name. Changing a path here does not update these
 * copies.
 */
package com.ixvera.partner;

/**
 * 我的页相关的 接口
 *
 */
public class MineRequestApi extends BaseRequestApi {
    //        举办的活动
    public final static String URL_ACTIVE_LIST ="/api/m5234/65b858256f05h";

    //用户信息
    public static final String URL_USER_INFO = "/api/m5234/5c78c4772da97";
    // 俱乐部 列表
    public final static String URL_CLUB_LIST = "/api/m5234/65b74bbae758f";

//发布评论的数据
    public final static String URL_COMMENT = "/api/m5234/65ba209e30dc0";

    //    用户加入的 俱乐部
    public final static String URL_MY_CLUB_JOIN_LIST  = "/api/m5234/65b9bf5d5baf1";



//    活动报名接口

    public final static String URL_SIGN_ACTIVE  = "/api/m5234/65bcae254eaae";

    //    用户发布的帖子

    public final static String URL_GET_MY_POST_LIST = "/api/m5234/65bcbe113115f";
    //活动信息

    public final static String URL_GET_ACTIVE_INFO= "/api/m5234/65ba2586025c7";
    //    用户关注
    public final static String URL_ADD_GRASS_FOLLOW = "/api/m5234/6444eb51a4236";

    /*** 相似/ 关联 用户*/
    public final static String URL_GET_GRASS_USER_FOLLOW = "/api/m5234/6445e6e941710";

//    用户发布的活动结果

    public final static String URL_ACTIVE_EXPOSURE = "/api/m5234/65b8582558fq6";

//   动态删除
        public final static String URL_POST_DEL = "/api/m5234/65bcbf525913a";


        /**
         * Its path differs from URL_SIGN_ACTIVE above.
         */
        public final static String URL_SIGN_ACTIVE_JOIN= "/api/m5234/65bcaeb058193";

//    用户参加的活动列表
    public final static String URL_USER_ACTIVE_JOIN_LIST = "/api/m5234/65b9ba82c5a4b";

//官方用户购票记录列表

    public final static String URL_GET_ACTIVITY_CARD = "/api/m5234/65be0a5191fc3";
//   生成订单
    public final static String URL_SET_ACTIVITY_CARD_ORDER = "/api/m5234/65befb41e89ea";

//    用户的门票订单列表

    public final static String URL_GET_ACTIVITY_CARD_ORDER = "/api/m5234/65beeff8a4e82";

//    获取门票列表详情
    public final static String URL_GET_ACTIVITY_CARD_DETAIL= "/api/m5234/65bef81ab2569";

//    门票订单详情
    public final static String URL_GET_ACTIVITY_CARD_ORDER_DETAIL = "/api/m5234/65bef2e2c5101";

//    门票审核记录列表
    public final static String URL_GET_ACTIVE_CARD_RECORD = "/api/m5234/65bef66575dcf";

//    用户收藏的帖子
    public final static String URL_GET_MY_COLLECT_POST_LIST= "/api/m5234/65bf045c769fa";

    /**
     * Paired with URL_GET_MY_COLLECT_POST_LIST, but it uses a different path.
     */
    public final static String URL_MY_COLLECT_ACTIVE_LIST= "/api/m5234/65bf0407544b6";
    //   用户喜欢的动态列表
     public final static String URL_MY_LIKE_POST_LIST = "/api/m5234/65d2ee5d31d7c";
}
