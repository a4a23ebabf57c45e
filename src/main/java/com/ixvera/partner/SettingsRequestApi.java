/*
 * Collects the relative endpoint paths used by settings and account screens. These cover about and
 * contact pages, reading and updating the profile, verification codes, login and payment
 * passwords, feedback, help, reports and blocking, notification muting, operation ads, extended
 * user data and version checks. The class has no methods or state and only supplies string
 * constants. WelComeGuidActivity, for example, passes URL_GET_OPERATIONADS through
 * BaseRequestApi.getUrl and posts to it with a type parameter.
 */
package com.ixvera.partner;

/**
 * URL_USER_INFORMATION and URL_USER_INFO hold the same path, which UserRequestApi also declares as
 * URL_USER_INFO. URL_IMPROVE_INFORMATION and URL_AGREEMENT_REGISTER repeat paths found in the
 * other request classes, so a changed path must be edited in every copy. URL_CHECK_PAY_PWD and
 * URL_CHECK share one description but point to different paths, so choose by constant, not by the
 * comment. Each field is a static final String set from a literal, so javac inlines it into the
 * classes that use it, and those classes must be recompiled after a value changes.
 */
public class SettingsRequestApi extends BaseRequestApi {
    /**
     * 关于我们
     */
    public static final String URL_ABOUT_US = "/api/m5234/60d9aaf19f356";
    /**
     * 联系我们
     */
    public static final String URL_CONTACT_US = "/api/m5234/60e02e247b18e";
    /**
     * 用户信息
     */
    public static final String URL_USER_INFORMATION = "/api/m5234/5c78c4772da97";


    /**
     * 用户协议 注册
     */
    public static final String URL_AGREEMENT_REGISTER = "/api/m5234/641568f1b6f87";


    /**
     * 用户信息
     */
    public static final String URL_USER_INFO = "/api/m5234/5c78c4772da97";
    /**
     * 跟新用户信息
     */
    public static final String URL_IMPROVE_INFORMATION = "/api/m5234/5cb54af125f1c";

    /**
     * 第三方账号绑定
     */
    public static final String URL_BIND_THIRD_ACCOUNT_EDIT = "/api/m5234/5d7757d215q76";
    /**
     * 图片上传
     */
    public static final String URL_UPLOAD_IMG = "/api/m5234/62ddf0e4eadde";
    /**
     * 获取验证码
     */
    public static final String URL_CODE = "/api/m5234/5b5bdc44796e8";
    /**
     * 文件上传
     */
    public static final String URL_FILE_UPLOAD = "/api/m5234/6481977a6298c";
    /**
     * 忘记密码
     */
    public static final String URL_FORGET_PWD = "/api/m5234/5caeeba9866aa";
    /**
     * 修改密码
     */
    public static final String URL_CHANGE_PASSWORD = "/api/m5234/5da9ab4c4c7af";
    /**
     * 提交记录
     */
    public static final String URL_FEEDBACK_RECORD = "/api/m5234/641472eb35317";
    /**
     * 反馈类型
     */
    public static final String URL_FEEDBACK_TYPE = "/api/m5234/6414719bdc956";
    /**
     * 提交反馈
     */
    public static final String URL_FEEDBACK_TO = "/api/m5234/6414724b96f3f";
    /**
     * 用户帮助
     */
    public static final String URL_USER_HELP = "/api/m5234/64219a95b6200";
    /**
     * 用户帮助详情
     */
    public static final String URL_USER_HELP_DETAIL = "/api/m5234/64219c5dc8d0d";
    /**
     * 举报类型
     */
    public static final String URL_REPORT_TYPE = "/api/m5234/report/queryReportReason";
    /**
     * 举报
     */
    public static final String URL_REPOTR_TO = "/api/m5234/report/report";
    /**
     * 举报 拉黑人
     */
    public static final String URL_USER_BLOCK = "/api/m5234/6445027600ad7";
    /**
     * 举报 拉黑人列表
     */
    public static final String URL_USER_BLOCK_LIST = "/api/m5234/6445e0d009b67";
    /**
     * 查询是否设置支付密码
     */
    public static final String URL_IS_SET_PWD = "/api/m5234/65e175e3af7ac";
    /**
     * 提交账号
     */
    public static final String URL_ACCOUNT_SUBMIT = "/api/m5234/6413047ab8ef0";

    /**
     * 查询是否未成年人密码
     */
    public static final String URL_TEENAGE_PWD = "/api/m5234/65a241bc786b8";

    /**
     * 设置消息免打扰
     */
    public static final String URL_TONG_ZHI_SET = "/api/m5234/65bb56aa961gf";
    /**
     * 获取消息免打扰
     */
    public static final String URL_TONG_ZHI = "/api/m5234/65bb56aa95iqj";

    /**
     * 设置支付密码状态
     */
    public static final String URL_SET_MODIFY_PWD_PAY = "/api/m5234/5f69e0271835d";
    /**
     * 修改支付密码时获取验证码
     */
    public static final String URL_MODIFY_PWD_PAY = "/api/m5234/5f69dfd20a8c5";
    /**
     * 检测密码状态接口
     */
    public static final String URL_CHECK_PAY_PWD = "/api/m5234/5fa2520e05528";
    /**
     * 更换手机号  跟换手机号
     */
    public static final String URL_MODIFY_PHONE = "/api/m5234/5f6c915d69d1f";
    /**
     * 检测密码状态接口
     */
    public static final String URL_CHECK = "/api/m5234/5f6db4db8abcf";
    /**
     * 获取设置密码时用来设置登录密码还是设置支付密码
     */
    public static final String URL_PASSWORD_STATUS = "/api/m5234/604f064040df0";

    /**
     * 获取运营位广告
     */
    public static final String URL_GET_OPERATIONADS = "/api/m5234/641e624160dd0";

    /**
     * 演艺人员身份获取
     */
    public static final String URL_ACCOUNT_DATA = "/api/m5234/637c458b131e3";
    /**
     * 更新扩展信息
     */
    public static final String URL_UPDATE_USER_EXTEND = "/api/m5234/userExtend/updateUserExtend";

    /**
     * 获取扩展信息
     */
    public static final String URL_USER_EXTEND = "/api/m5234/userExtend/getUserExtend";

    /**
     * 提交演艺人员账户入驻
     */
    public static final String URL_CLEAR_ACCOUNT_SUBMIT = "/api/m5234/637c4d70d3aa8";
    /**
     * 版本更新
     */
    public static final String URL_CHECK_UPDATE = "/api/m5234/version/getNewVersion";

}
