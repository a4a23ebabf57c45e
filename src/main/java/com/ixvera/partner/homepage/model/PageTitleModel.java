package com.ixvera.partner.homepage.model;

import com.ixvera.partner.common.model.HomeTitleModel;

/**
 * A tab title of someone's home page.
 */
public class PageTitleModel extends HomeTitleModel {

    public PageTitleModel(int type, String name, boolean isSelect) {
        super(type, name, isSelect);
    }
}
