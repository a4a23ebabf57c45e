/*
 * A BaseResponse whose data field holds a list of T.
 */
package com.ixvera.partner.base.http;

import com.ixvera.network.bean.BaseResponse;

import java.util.List;

/**
 * {"code", "msg", "data": [T]}
 */
public class MyBaseListResponse<T> extends BaseResponse {

    public List<T> data;
}
