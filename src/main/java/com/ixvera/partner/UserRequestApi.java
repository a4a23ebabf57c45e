/*
 * Holds relative endpoint paths for the user profile, QR code, school and career options, and the
 * list, types and upload of user certification.
 */
package com.ixvera.partner;

/**
 * URL_USER_INFO and URL_IMPROVE_INFORMATION hold the same paths as the constants of those names in
 * SettingsRequestApi, so change them together.
 */
public class UserRequestApi extends BaseRequestApi {
    //上传头像，用户信息
    public static final String URL_IMPROVE_INFORMATION = "/api/m5234/5cb54af125f1c";
    //用户信息
    public static final String URL_USER_INFO = "/api/m5234/5c78c4772da97";
    //获取二维码
    public static final String URL_QRINDEX = "/api/m5234/641ee42b715ef";
    //学校
    public static final String URL_SCHOOL = "/api/m5234/65c31a5786964";
    //职业
    public static final String URL_CAREER = "/api/m5234/65c3160c9f9fc";
    //获取 用户认证列表
    public static final String URL_GET_USER_CERTIFIED = "/api/m5234/65bdfea8c9840";
    //获取 用户认证类型
    public static final String URL_GET_USER_CERTIFIED_TYPE = "/api/m5234/65be01ed6e2f5";
    //上传 用户认证
    public static final String URL_SET_USER_CERTIFIED = "/api/m5234/65be01abd0b22";
}
