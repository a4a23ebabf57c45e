/*
 * Holds a selectable entry with a url and an int type.
 */
package com.ixvera.partner.common.model;

public class HomeindexModel {
    public boolean isSelect;

    public String url;


    public int type;

    public HomeindexModel(boolean isSelect, String url, int type) {
        this.isSelect = isSelect;
        this.url = url;
        this.type = type;
    }

    /**
     * This constructor leaves url null and type 0.
     */
    public HomeindexModel(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
