/*
 * Serializable choice entry whose constructor fills all three fields; isSelected is public so
 * callers can flip the selection in place.
 */
package com.ixvera.partner.settings.bean;

import java.io.Serializable;

public class ClearReasonBean implements Serializable {
    public boolean isSelected;
    public String name;
    public int aid;

    public ClearReasonBean(boolean isSelected, String name, int aid) {
        this.isSelected = isSelected;
        this.name = name;
        this.aid = aid;
    }
}
