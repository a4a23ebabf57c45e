/*
 * Holds one club list entry: identity, owner, coordinates, counts and flags. Here images is a
 * single String, unlike the List<String> images of ClubDetailsModel. distance is also kept as a
 * String.
 */
package com.ixvera.partner.common.model;

import java.io.Serializable;

public class ClubListMode implements Serializable {
    public String aid;
    public String user_id;
    public String club_id;
    public String name;
    public String profile;
    public String address_lat;
    public String address_lng;
    public String address_lat_name;
    public String address_lng_name;
    public int status;
    public String create_time;
    public String user_avatar;
    public String user_nickname;
    public int member_count;
    public int is_join;
    public int is_collect;
    public String distance;
    public String images;
}
