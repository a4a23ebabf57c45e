/*
 * Holds one reply as plain public mutable fields. It is Serializable like PostCommentModel, so it
 * can sit in that type's child list when a comment is serialized.
 */
package com.ixvera.partner.model;

import java.io.Serializable;
import java.util.List;

public class ReplyModel implements Serializable {

    public String comment_id;
    public String pid;
    public String post_id;
    public String post_name;
    public String content;
    public String type;
    public String create_time;
    public String time_md;
    public String time_ymd;
    /**
     * Unlike PostCommentModel, the counters and create_time are strings here, so they must be
     * parsed before any arithmetic; is_like stays an int.
     */
    public String like_num;
    public String collect_num;
    public int is_like;
    public String user_id;
    public String user_nickname;
    public String user_avatar;
    public String active_id;
    public String active_id_name;
    public String user_id_2;
    public String user_id_name;
    public String user_nickname_2;
    public String post_id_name;
    public String start;
    public String active_name;
    public String type_name;
    public List<String> images;

}
