package com.ixvera.partner;

/**
 * 登录页面相关的接口
 *
 */
public class LoginRequestApi extends BaseRequestApi {


    //        手机号一键登录
      public final  static String URL_PHONE_ONE_LOGIN = "/api/m5234/65d9b78824876";


        //        获取验证码

           public final static String URL_CODE= "/api/m5234/5b5bdc44796e8";
//      用户注册

          public final static String URL_REGISTER= "/api/m5234/5cad9f63e4f94";

//      忘记密码

        public final static String URL_FORGET_PWD= "/api/m5234/5caeeba9866aa";

//      用户登录
     public final static String URL_LOGIN= "/api/m5234/5c78dbfd977cf";
//      第三方登录
     public final static String URL_SOCIAL_LOGIN= "/api/m5234/5d7757d28d076";
//      绑定手机号

     public final static String URL_BIND_PHONE= "/api/m5234/5d7660a421e69";

//      协议

     public final static String URL_AGREEMENT_REGISTER= "/api/m5234/641568f1b6f87";

    //      协议

    public final static String URL_RECHARGE_PROTOCOL = "/api/m5234/641568f1b6f87";


//      验证码登录
       public final static String URL_LOGIN_CODE= "/api/m5234/5c78dca45ebc1";

    //极速登录
    public final static String URL_LOGIN_ID= "/api/m5234/user/idLogin";
//      认证信息提交
       public final static String URL_SUBMIT_CERTIFICATION_INFORMATION= "/api/m5234/61777312e98b8";

//      职业详情

    public final static String URL_CLASSIFICATION= "/api/m5234/5da6e49d7373a";
//
//      完善用户信息
    public final static String URL_IMPROVE_INFORMATION = "/api/m5234/5cb54af125f1c";


//获取状态
    public final static String URL_APPROVAL_STATUS= "/api/m5234/617793a6db628";

    /*** 俱乐部*/
    public final static String URL_GET_CLUB_LIST = "/api/m5234/65b74bbae758f";
    /*** 兴趣点*/
    public final static String URL_GET_INTEREST = "/api/m5234/65b744d8f3fb0";
    //    用户加入俱乐部
    public final static String URL_CLUB_JOIN_USER_JOIN = "/api/m5234/65c1ffe2eafcd";
}
