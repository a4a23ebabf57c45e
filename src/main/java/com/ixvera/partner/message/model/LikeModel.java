/*
 * Serializable record that combines user, comment, activity and post fields. is_del is the only
 * int and everything else is text. active_images and post_images are separate lists that stay null
 * when nothing sets them.
 */
package com.ixvera.partner.message.model;

import java.io.Serializable;
import java.util.List;

public class LikeModel implements Serializable {

    public String type;
    public String type_name;
    public String user_id;
    public String user_id_name;
    public String user_nickname;
    public String user_avatar;
    public String comment_id;
    public String comment_id_name;
    public String status;
    public String status_name;
    public String create_time;
    public int is_del;
    public String active_name;
    public String active_id;
    public String active_id_name;
    public String post_name;
    public String post_id;
    public String post_id_name;
    public String post_video;
    public String comment_content;
    public List<String> active_images;
    public List<String> post_images;
}
