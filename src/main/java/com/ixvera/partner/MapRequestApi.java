package com.ixvera.partner;

/**
 * 地图页相关的接口
 *
 */
public class MapRequestApi extends BaseRequestApi {
//    附近列表
     public final static String URL_ITEM_LIST = "/api/m4198/64f29de883981";
}
