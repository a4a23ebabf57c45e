/*
 * Serializable question entry made of seven String fields.
 */
package com.ixvera.partner.settings.bean;

import java.io.Serializable;

public class QuestionBean implements Serializable {

    public String aid;
    public String content;
    public String create_time;
    //介绍
    public String synopsis;
    public String thumb;
    //title
    public String title;
    public String type;

    /**
     * Only type and title are set here; aid, content, create_time, synopsis and thumb stay null.
     */
    public QuestionBean(String type,String title) {
        this.type=type;
        this.title=title;
    }
}
