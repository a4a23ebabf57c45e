/*
 * Holds one comment on an event, with author details under two naming schemes:
 * user_nickname/user_avatar and nickname/avatar.
 */
package com.ixvera.partner.common.model;

import java.io.Serializable;
import java.util.List;

public class EventCommentModel implements Serializable {
    public String aid;
    public String user_id;
    public String active_id;
    public String member_id;
    /**
     * post_id, id2, user_id_2 and row_lock are typed Object, so readers must check the runtime
     * type before casting.
     */
    public Object post_id;
    public Object id2;
    public String user_pid;
    public Object user_id_2;
    public String type;
    public String review_rate;
    public List<String> images;
    public String content;
    public String sort;
    public int status;
    public String create_id;
    public String create_time;
    public Object row_lock;
    public String start;
    public String user_nickname;
    public String user_avatar;
    public String nickname;
    public String avatar;

    public String uid;
    public String pid;
    public String like_num;
    public String collect_num;
    public String count;
    /**
     * is_del and status are the only ints; every count, including like_num and count, is a String.
     */
    public int is_del;
    public String time_ymd;
    public String update_time;
}
