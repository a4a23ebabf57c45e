/*
 * Serializable entry for one activity application. ApplyActivity uses activeexit_userid to open
 * the applicant's home page, activeexit_id when agreeing or refusing, and active_id to open the
 * event page.
 */
package com.ixvera.partner.message.model;

import java.io.Serializable;

public class ApplyActivityModel implements Serializable {

    public String msg_type;
    public String msg_type_name;
    public String avatar;
    public String nickname;
    public String active_id;
    public String title;
    public String content;
    public String active_id_name;
    public String activeexit_id_name;
    public String create_time;
    public String activeexit_userid;
    public int activeexit_status;
    public String activeexittype_id;
    public String activeexittype_id_name;
    public String activeexittype_name;
    public String active_name;
    public String thumb;
    public String activeexit_id;
    public int state;

    /**
     * This is the only constructor and it sets state alone. Declaring it removes Java's default
     * no-argument constructor.
     */
    public ApplyActivityModel(int state) {
        this.state = state;
    }
}
