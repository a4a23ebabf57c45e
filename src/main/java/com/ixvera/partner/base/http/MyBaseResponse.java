package com.ixvera.partner.base.http;

import com.ixvera.network.bean.BaseResponse;

/**
 * {"code", "msg", "data": T}
 */
public class MyBaseResponse<T> extends BaseResponse {

    public T data;
}
