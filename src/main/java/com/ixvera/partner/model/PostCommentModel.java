/*
 * Holds one post comment as plain public mutable fields with no logic; its replies ride along in
 * child as ReplyModel entries.
 */
package com.ixvera.partner.model;

import java.io.Serializable;
import java.util.List;

public class PostCommentModel implements Serializable {

    public String active_id;
    public String active_name;
    public String comment_id;
    public String user_id;
    public String pid;
    public String post_id;
    public String post_name;
    public String content;
    public String type;
    /**
     * create_time and the counters here are ints, while ReplyModel keeps create_time, like_num and
     * collect_num as strings, so moving a value between the two types needs a conversion.
     */
    public int create_time;
    public String time_md;
    public String time_ymd;
    public int like_num;
    public int collect_num;
    public int is_like;
    public String user_nickname;
    public String user_avatar;
    public String active_id_name;
    public String user_id_name;
    public String post_id_name;
    public int page;
    public String start;
    public int child_num;
    public String type_name;
    public List<String> images;
    public List<ReplyModel> child;


}
