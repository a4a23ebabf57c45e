/*
 * Serializable feedback record holding strings, boxed Integers and a list of thumb strings.
 */
package com.ixvera.partner.settings.bean;

import java.io.Serializable;
import java.util.List;

public class FeedbackRecordBean implements Serializable {

    public String avatar;
    public String nickname;
    public String type;
    /**
     * Boxed Integer fields can be null, which keeps an absent value apart from zero.
     */
    public Integer operationsuggestionstype_id;
    public Integer aid;
    public String create_time;
    public String update_time;
    public String body;
    public String replay;
    /**
     * Typed Object, so readers must check its runtime type before use.
     */
    public Object contact;
    public Integer user_id;
    public Integer sort;
    public String is_replay;
    public String user_type;
    public List<String> thumb;

}
