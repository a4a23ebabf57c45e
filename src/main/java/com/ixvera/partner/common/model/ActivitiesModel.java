/*
 * Holds one activity as public fields with no logic, and is Serializable.
 */
package com.ixvera.partner.common.model;

import java.io.Serializable;
import java.util.List;

public class ActivitiesModel implements Serializable {
    public String aid;
    public String name;
    public int begin_day;
    public String begin_time;
    public String profile;
    public int like_num;
    /**
     * join_num and can_join_num are Strings while like_num is an int, so counts need parsing
     * before arithmetic.
     */
    public String join_num;
    public String can_join_num;
    public String user_id;
    public String user_nickname;
    public String user_avatar;
    public String interest_id;
    /**
     * Coordinates are doubles here, unlike the String coordinates in the club and event models.
     */
    public double address_lat;
    public double address_lng;
    public List<String> icon;
    public int is_like;
    public int is_collect;
    public String distance;
    /**
     * isSelect defaults to false.
     */
    public boolean isSelect;
    public List<String> images;
}
