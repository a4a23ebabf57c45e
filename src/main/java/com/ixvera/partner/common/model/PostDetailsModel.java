/*
 * Holds a post's full details: text, media, location parts, counts, owner and viewer flags, plus
 * the linked activity in active_info.
 */
package com.ixvera.partner.common.model;

import java.io.Serializable;
import java.util.List;

public class PostDetailsModel implements Serializable {
    public String post_id;
    public String name;
    public String interest_name;
    public String interest_id;
    public String user_nickname;
    public String address_address;
    public String address_city;
    public String create_time;
    public String address_province;
    public String address_district;
    /**
     * Coordinates are Strings here, while the nested activity keeps them as doubles.
     */
    public String address_lat;
    public String address_lng;
    public int is_like;
    public int is_collect;
    public String video;
    public String draft;
    public String club_name;
    public String draft_name;
    public List<String> images;
    public int like_num;
    public int comment_num;
    public int collect_num;
    public String address;
    public int is_my;
    public String club_id;
    public String active_name;
    public String authority;
    public String authority_name;
    public String active_id;
    public String user_id;
    public String user_avatar;
    public int is_fans;
    /**
     * Refers to the nested ActivitiesModel below, which shadows the same package's top-level
     * ActivitiesModel inside this file.
     */
    public ActivitiesModel active_info;

    /**
     * Differs from the top-level ActivitiesModel: images is one String instead of a list, and
     * there is no icon field, so the two types aren't interchangeable.
     */
    public static class ActivitiesModel implements Serializable {
        public String aid;
        public String name;
        public int begin_day;
        public String begin_time;
        public String profile;
        public int like_num;
        public String join_num;
        public String can_join_num;
        public String user_id;
        public String user_nickname;
        public String user_avatar;
        public String interest_id;
        public String images;
        public double address_lat;
        public double address_lng;
        public int is_like;
        public int is_collect;
        public String distance;
        public boolean isSelect;

    }

}
