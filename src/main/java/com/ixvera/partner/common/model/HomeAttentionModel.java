/*
 * Holds one feed entry that can describe a post or an activity. post_ and active_ prefixed fields
 * sit beside unprefixed ones such as images, create_time and interest_id.
 */
package com.ixvera.partner.common.model;

import java.io.Serializable;
import java.util.List;

public class HomeAttentionModel implements Serializable {
    public String post_id;
    public String post_name;
    public String post_interest_id;
    public String active_interest_id;
    public String active_id;
    public String active_name;
    public String active_images;
    public String user_id;
    public String user_organizer_name;
    public String nickname;
    public String user_avatar;
    public String profile;
    public String name;
    public String join_money;
    public String can_join_num;
    public String join_num;
    /**
     * collect_num, comment_num and like_num are ints, while join_num and can_join_num are Strings.
     */
    public int collect_num;
    public int comment_num;
    public String authority;
    public String video;
    public List<String> images;
    public int like_num;
    public String interest_id;
    public String interest_name;
    public String address;
    public String draft;
    public String create_time;
    public String active_create_time;
    public String post_create_time;
    public int is_collect;
    public int is_like;

    public String begin_time;
    public String end_time;
    public String active_address;
    public String post_address;
    public List<String> post_images;
    /**
     * An int whose values this class does not interpret.
     */
    public int type;

    /**
     * Defaults to false.
     */
    public boolean isSelect;
}
