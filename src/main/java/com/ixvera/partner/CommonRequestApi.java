/*
 * Holds a shared about-us path under the v1 prefix, resolved through getUrl.
 */
package com.ixvera.partner;

/**
 * 通用的 api
 *
 */

public class CommonRequestApi  extends BaseRequestApi {
    public static final String URL_ABOUT_US = "/api/v1/60d9aaf19f356";
}
