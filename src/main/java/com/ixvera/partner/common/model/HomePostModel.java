/*
 * Holds one post for a home list, with counts as ints plus author, draft and visibility fields.
 */
package com.ixvera.partner.common.model;

import java.io.Serializable;
import java.util.List;

public class HomePostModel implements Serializable {

    public String post_id;
    public String name;
    public String interest_id;
    public String interest_name;
    public String user_id;
    public List<String> images;
    public String address;
    public String user_avatar;
    public String user_nickname;
    public String video;
    public String draft;
    public String draft_name;
    public String create_time;
    public int like_num;
    public int comment_num;
    public int collect_num;
    public int is_me;
    public int post_draft_num;
    public int is_like;
    public int is_collect;

    /**
     * This second group repeats activity fields such as active_name, join_money and join_num, all
     * kept as Strings.
     */
    public String nickname;
    public String active_name;
    public String join_money;
    public String can_join_num;
    public String join_num;
    public String aid;
    public String distance;
    public boolean isSelect;

    /**
     * authority and authority_name are separate Strings; nothing here derives one from the other.
     */
    public String authority;
    public String authority_name;
    public String club_name;
}
