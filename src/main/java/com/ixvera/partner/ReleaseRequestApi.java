/*
 * Holds relative endpoint paths as constants for publishing activities and posts, creating or
 * editing moments, club creation and lookup, interests, joined activities and clubs, and the order
 * of a user's level cards. Each constant is a plain path with no host. WelComeGuidActivity shows
 * the pattern for such a path: it passes it through BaseRequestApi.getUrl before building a
 * request.
 */
package com.ixvera.partner;

/**
 * URL_AGREEMENT_REGISTER and URL_IMPROVE_INFORMATION repeat paths also declared in
 * SettingsRequestApi, and URL_IMPROVE_INFORMATION is declared in UserRequestApi too, so a changed
 * path must be updated in each copy.
 */
public class ReleaseRequestApi extends BaseRequestApi {
    //发布活动
    public static final String URL_RELEASE_ACTIVITY = "/api/m5234/65b9e4eb31fe0";
    //发布活动 改版
    public static final String URL_RELEASE_ACTIVITY_NEW = "/api/m5234/65b9e4eb31f1f";
    //发布帖子
    public static final String URL_PUBLISH_POST = "/api/m5234/65b9db361a357";
    /**
     * 用户协议 注册
     */
    public static final String URL_AGREEMENT_REGISTER = "/api/m5234/641568f1b6f87";
    //发布帖子需要的config
    public static final String URL_GET_CONFIG = "/api/m5234/64534cbb2c352";
    //创建/编辑动态
    public static final String URL_CREATE_EDIT = "/api/m5234/65be2bbe183ac";
    //是否创建过俱乐部
    public static final String URL_IF_CREATE_CLUB = "/api/m5234/65b9fd8d5a342";
    //俱乐部信息
    public static final String URL_CLUB_INFO = "/api/m5234/65bb56aa96eac";
    //创建俱乐部
    public static final String URL_CREATE_CLUB = "/api/m5234/65b9f778c5281";
    //上传头像，用户信息
    public static final String URL_IMPROVE_INFORMATION = "/api/m5234/5cb54af125f1c";
    //获取兴趣
    public static final String URL_GET_INTEREST = "/api/m5234/65b744d8f3fb0";
    //获取用户参与的活动列表
    public static final String URL_GET_USER_ACTIVE_JOIN_LIST = "/api/m5234/65b9ba82c5a4b";
    //获取我的俱乐部或是我参与过的俱乐部
    public static final String URL_GET_MY_CLUB_JOIN_LIST = "/api/m5234/65b9bf5d5baf1";
    //获取发布/编辑/删除 等操作数据
    public static final String URL_GET_POST_INFO = "/api/m5234/65ba10431f6b8";
    //获取用户 会员 等级卡片顺序（个人主页）
    public static final String URL_GET_USER_LEVEL_CARD = "/api/m5234/65ba0c4783f67";
    //设置用户 会员 等级卡片顺序（个人主页）
    public static final String URL_SET_USER_LEVEL_CARD_ORDER = "/api/m5234/65ba27ba42d28";
}
