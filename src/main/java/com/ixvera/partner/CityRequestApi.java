package com.ixvera.partner;

/**
 * 同城页
 *
 */
public class CityRequestApi extends BaseRequestApi {


//    关于我们
    public static final String URL_ABOUT_US = "/api/v1/60d9aaf19f356";

}
