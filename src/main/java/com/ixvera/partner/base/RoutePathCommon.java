/*
 * Holds the route path strings that name the app's screens, each a public constant with no logic.
 * Every value has the form "/group/name", and the first segment groups related screens such as
 * login, settings or wallet. Code that opens or registers a screen by path should use these
 * constants rather than repeating the text, so that a change to a value reaches every caller.
 */
package com.ixvera.partner.base;

public class RoutePathCommon {

    /** MainActivity */
    public static final String ACTIVITY_MAIN = "/main/main";

    /**
     * The four FRAGMENT_ paths from here down share no group segment, so each sits alone in its
     * own group; a shared group would have to be chosen on purpose.
     */
    public static final String FRAGMENT_HOME = "/home/home_fragment";
    public static final String FRAGMENT_EXPLORE = "/explore/explore_fragment";
    public static final String FRAGMENT_MESSAGE = "/message/message_fragment";
    /**
     * The value is "/mine/mine" without a fragment suffix, unlike the other three tab paths above,
     * and it shares the "mine" group with the mine activities further down.
     */
    public static final String FRAGMENT_MINE = "/mine/mine";

    /**  发主题 */
    public static final String ACTIVITY_CHOOSE_THEME = "/release/choose_theme";
    /**  组织 */
    public static final String ACTIVITY_CLUB_EXPENSES = "/release/club_expenses";
    /**  发组织 */
    public static final String ACTIVITY_RELEASE_CLUB = "/release/release_club";
    /**  选择位置 */
    public static final String ACTIVITY_CITY = "/city/city";
    /**  地图 */
    public static final String FRAGMENT_MAP = "/map/map";


    /** 用户 */
    public static final String ACTIVITY_USER = "/user/user";
    /** 实名认证 */
    public static final String ACTIVITY_AUTHENTICATION = "/user/authentication";
    /** 实名认证-用户认证 */
    public static final String ACTIVITY_REAL_NAME_AUTHENTICATION = "/user/real_name_authentication";
    /** 兴趣标签 */
    public static final String ACTIVITY_INTEREST_TAGS = "/login/interest";
    /**
     * The login paths share the "/login" group with ACTIVITY_INTEREST_TAGS, so a change to that
     * group segment affects all five.
     */
    public static final String ACTIVITY_LOGIN = "/login/login";
    /**
     * This value differs from ACTIVITY_LOGIN only by its "_one" suffix, so each of the two must be
     * kept apart when matching.
     */
    public static final String ACTIVITY_LOGIN_ONE = "/login/login_one";
    /**
     * The register path lives in the same "/login" group as the login screens.
     */
    public static final String ACTIVITY_REGISTER = "/login/register";
    /**
     * The constant is named FORGET_PWD but its value ends in "forget"; any lookup compares the
     * full value, not the constant name.
     */
    public static final String ACTIVITY_FORGET_PWD = "/login/forget";

    /** 活动详情 */
    public static final String ACTIVITY_EVENT_DETAILS = "/event/event_details";
    /**
     * ACTIVITY_PAY sits in the "/event" group next to event details, not in the "/wallet" group.
     */
    public static final String ACTIVITY_PAY = "/event/pay";

    /** 成员详情 */
    public static final String ACTIVITY_MEMBER = "/member/member_organizer";
    /**
     * ACTIVITY_MEMBER_PAY shares the "/member" group with ACTIVITY_MEMBER.
     */
    public static final String ACTIVITY_MEMBER_PAY = "/member/member_pay";

    /** 账户安全 */
    public static final String ACTIVITY_ACCOUNT_SAFE = "/settings/safe";
    /**
     * The settings screens all use the "/settings" group, and the value after the slash must stay
     * unique within it.
     */
    public static final String ACTIVITY_SETTINGS = "/settings/settings";
    /**
     * ACTIVITY_MODIFY points at "change_password", while the three password constants further down
     * use different names in the same group.
     */
    public static final String ACTIVITY_MODIFY = "/settings/change_password";

    /** 发布帖子 */
    public static final String ACTIVITY_RELEASE_POST = "/release/release_post";
    /** 搜索 */
    public static final String ACTIVITY_SEARCH = "/search/search";
    /** 分享用户 */
    public static final String ACTIVITY_SHARE_USERS = "/club/share_users";
    /** 举报 */
    public static final String ACTIVITY_REPORT = "/club/report";
    /** 首页-公告消息 */
    public static final String ACTIVITY_ANNOUNCEMENT = "/message/announcement";
    /** 消息中心 */
    public static final String ACTIVITY_MESSAGE_CENTER = "/message/activity_message_center";

    /** 消息中心 */
    public static final String FRAGMENT_MESSAGE_CENTER = "/message/fragment_message_center";
    /**  组织信息 */
    public static final String ACTIVITY_CLUB_DETAILS = "/club/club_details";
    /**  用户详情 */
    public static final String ACTIVITY_HOME_PAGE = "/homepage/home_page";
    /**  选择地址 */
    public static final String ACTIVITY_SELECT_LOCATION = "/map/select";
    /**
     * The name part here is camel case ("messageActivity"), unlike the snake case of its
     * neighbours, and a lookup must match it exactly.
     */
    public static final String ACTIVITY_MESSAGE = "/message/messageActivity";
    /**  通知栏 */
    public static final String ACTIVITY_NOTICE = "/message/notice";
    /**  帖子详情 */
    public static final String ACTIVITY_POST_DETAILS = "/post/post_datils";
    /**  支付成功 */
    public static final String ACTIVITY_SUCCESSFUL = "/mine/successf";
    /**  优惠券中心 */
    public static final String ACTIVITY_COUPON_CENTER = "/mine/coupon_center";
    /**  活动签到 */
    public static final String ACTIVITY_EVENT_CHECK_IN = "/mine/event_check_in";
    /**  个人详情 */
    public static final String ACTIVITY_PERSON_DETAIL = "/mine/person_detail";
    /**  评价 */
    public static final String ACTIVITY_EVALUATE = "/mine/evaluate";

    /**  意见反馈 */
    public static final String ACTIVITY_FEEDBACK = "/settings/feed_back";
    /**  反馈记录 */
    public static final String ACTIVITY_Feedback_Record = "/settings/feedback_record";
    /**  关于我们 */
    public static final String ACTIVITY_ABOUT_US = "/settings/about";

    /**  修改手机号 */
    public static final String ACTIVITY_MODIFY_PHONE = "/settings/modifyPhone";
    /**  修改密码 */
    public static final String ACTIVITY_MODIFY_OLD = "/settings/modify_old";
    /**
     * ACTIVITY_MODIFY_PWD ("modifyPwd") and ACTIVITY_MODIFY_PASSWORD ("modify_password") below are
     * separate paths that differ only in spelling.
     */
    public static final String ACTIVITY_MODIFY_PWD = "/settings/modifyPwd";
    /**
     * This path is distinct from both ACTIVITY_MODIFY_OLD and ACTIVITY_MODIFY_PWD, giving four
     * password-related settings paths in all.
     */
    public static final String ACTIVITY_MODIFY_PASSWORD = "/settings/modify_password";

    /**  修改支付密码 */
    public static final String ACTIVITY_MODIFY_PWD_PAY = "/settings/activity_modify_pwd_pay";

    /** 我的钱包 **/
    public static final String ACTIVITY_USER_WALLET = "/wallet/wallet";

    /** 钱包明细 **/
    public static final String ACTIVITY_USER_WALLET_DETAIL = "/wallet/activity_user_wallet_detail";

    /** 充值 **/
    public static final String ACTIVITY_RECHARGE = "/wallet/activity_recharge";
    /** 提现 **/
    public static final String ACTIVITY_WITHDRAW = "/wallet/activity_withdraw";
    /** 提现明细 **/
    public static final String ACTIVITY_WITHDRAW_DETAIL = "/wallet/activity_withdraw_detail";
    /** 领取报酬 **/
    public static final String ACTIVITY_SUBMIT_REVIEW = "/wallet/activity_submit_review";

}
