package com.ixvera.partner.search.model;

/**
 * A search term: a past search (content) or a recommended one (name).
 */
public class HotSearchModel {

    public String content;
    public String name;
    private boolean del;

    public HotSearchModel(boolean del, String content) {
        this.del = del;
        this.content = content;
    }

    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }
}
