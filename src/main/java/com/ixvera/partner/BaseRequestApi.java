package com.ixvera.partner;

import android.text.TextUtils;

public class BaseRequestApi {
    /**
     * Default API host, used by getUrl when the partner.host property is absent.
     */
    public final static String URL_HOST = "https://api.partner.example";
    // The JVM property partner.host, when set, serves the API and the images instead.
    private final static String HOST = System.getProperty("partner.host");
    //banner活动推广页
    public final static String URL_BANNER = "/api/m5234/641e624160dd0";


    //分享页面、关于
    public final static String URL_SYSTEM_CONFIG = "/api/m5234/5f802beb5cb06";

    //用户协议，包含分享的部分
    public final static String URL_SYSTEM_CONFIG_SHARE = "/api/m5234/64534cbb2c352";

    //配置
    public final static String URL_CONFIG_AGREEMENT = "/api/m5234/641568f1b6f87";
//    文件上传
    public final static String URL_UPLOAD_FILE = "/api/m5234/6481977a6298c";

    //系统消息未读数
    public final static String URL_SYSTEM_MESSAGE_NUM = "/api/m5234/5ff58503a5ab7";
    //系统信息是否有未读消息
    public final static String URL_SYSTEM_MSG_NO_READ = "/api/m5234/64241ca6cf066";



    public final static String URL_ADD_GRASS_COLLECTION = "/api/m5234/6444e49b7fe12";

//    用户主页页面

          public final static String URL_GET_USER_HOMEPAGE = "/api/m5234/65ba005bcf353";
    //拉黑
    public final static String URL_USER_BLOCK="/api/m5234/6445027600ad7";
    public final static String URL_LETTER_LIST="/api/m5234/65dc439e20dc2";
//    群组列表

         public final static String URL_GROUP_LIST="/api/m5234/65def0d74ad6e";
//     群成员列表

       public final static String URL_CHAT_GROUP_MEMBER_LIST="/api/m5234/65d9ac800135b";
// 查看是否是付费群
    public final static String URL_CHECK_GROUP_FREE="/api/m5234/65decf4988d3c";
    public static String getUrl(String url){
        if (url.startsWith("http")){
            return url;
        }
        return (HOST == null ? URL_HOST : HOST) + url;
    }

    /**
     * Plain concatenation with no host added; for example, getUrl("/a", "?id=1") returns
     * "/a?id=1".
     */
    public static String getUrl(String url,String suffix){
        return url+suffix;
    }

    public static String getImageUrl(String url){
        if (TextUtils.isEmpty(url))
            return "";
        if (url.startsWith("http")) {
            return url;
        }
        return (HOST == null ? "https://images.partner.example/" : HOST + "/images/") + url;
    }


}
