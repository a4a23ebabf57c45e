package com.ixvera.partner.settings.bean;

import java.io.Serializable;

/**
 * A feedback type (name, sent as aid) or report reason (title, sent as value).
 */
public class FeedbackTypeBean implements Serializable {

    public String aid;
    public String value;
    public String name;
    public String title;
    private boolean select;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
