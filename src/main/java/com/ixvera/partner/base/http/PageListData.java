package com.ixvera.partner.base.http;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list and the size of the whole list.
 */
public class PageListData<T> implements Serializable {

    public List<T> data;
    public int total;
}
