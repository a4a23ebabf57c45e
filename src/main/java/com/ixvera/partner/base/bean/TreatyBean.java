package com.ixvera.partner.base.bean;

import java.io.Serializable;

/**
 * An agreement or notice text (content is HTML).
 */
public class TreatyBean implements Serializable {

    public String name;
    public String content;
    public String introduce;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
