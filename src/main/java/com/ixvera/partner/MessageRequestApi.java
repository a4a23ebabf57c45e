package com.ixvera.partner;

/**
 * 消息相关的 接口
 *
 */
public class MessageRequestApi extends BaseRequestApi {
//    群聊
    public final static String URL_FREE_GROUP = "/api/m5234/65decbb467c7f";
    //通知详情
    public final static String URL_GET_NOTICE_INFO = "/api/m5234/641576c24de11";
    //通知列表
    public final static String URL_GET_NOTICE_LIST = "/api/m5234/6415752f56d0f";

//    用户信息点赞列表
    public final static String URL_GET_USER_LIKE_LIST = "/api/m5234/65c0aa0a381ee";
//    主页评论系统
    public final static String URL_GET_COMMENT_SYSTERM = "/api/m5234/65c0b01eaaef0";

//    系统消息类型列表
        public final static String URL_SYSTEM_MSG_TYPE= "/api/m5234/6424235abdc3c";

//    系统消息列表

     public final static String URL_GET_SYSTEM_MSG_LIST= "/api/m5234/6424280846288";
    //    用户关注
    public final static String URL_ADD_GRASS_FOLLOW = "/api/m5234/6444eb51a4236";

    /*** 相似/ 关联 用户*/
    public final static String URL_GET_GRASS_USER_FOLLOW = "/api/m5234/6445e6e941710";

    //活动审核信息接口

    public final static String URL_ACTIVE_CHECK_MESSAGE= "/api/m5234/65c0954ef156c";

//    活动报名信息接口
    public final static String URL_ACTIVE_JOIN_MESSAGE= "/api/m5234/65c0431ca5c6b";
//    活动退出信息接口

    public final static String URL_ACTIVEEXIT_CHECK= "/api/m5234/65c0599c42c73";
}
