package com.ixvera.partner.common.model;

/**
 * A tab title of a title row.
 */
public class HomeTitleModel {

    public int type;
    public String name;
    public boolean isSelect;

    public HomeTitleModel(int type, String name, boolean isSelect) {
        this.type = type;
        this.name = name;
        this.isSelect = isSelect;
    }
}
