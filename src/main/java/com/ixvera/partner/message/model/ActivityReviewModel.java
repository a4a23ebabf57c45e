/*
 * Serializable holder for one activity-related message entry. Every field is a public String,
 * including times and statuses, so any parsing or formatting is left to the code that reads it.
 */
package com.ixvera.partner.message.model;

import java.io.Serializable;

public class ActivityReviewModel implements Serializable {

    public String msg_type;
    public String msg_type_name;
    public String title;
    public String content;
    public String active_id;
    public String active_id_name;
    public String activeexit_id_name;
    public String create_time;
    public String activeexit_userid;
    public String activeexit_status;
    public String type_name;
    public String active_name;
    public String activeexittype_id;
    public String activeexittype_name;
    public String begin_time;
    public String begin_time_name;
    public String thumb;
}
