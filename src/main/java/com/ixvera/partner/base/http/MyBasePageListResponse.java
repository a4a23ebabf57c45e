package com.ixvera.partner.base.http;

import com.ixvera.network.bean.BaseResponse;

/**
 * {"code", "msg", "data": {"data": [T], "total"}}: one page of a list.
 */
public class MyBasePageListResponse<T> extends BaseResponse {

    public PageListData<T> data;
}
