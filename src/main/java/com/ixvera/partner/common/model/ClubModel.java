/*
 * Holds a club record in which name and club_name, and images and club_images, are separate public
 * Strings; nothing here keeps either pair in step.
 */
package com.ixvera.partner.common.model;

import java.io.Serializable;
import java.util.List;

public class ClubModel implements Serializable {
    public String aid;
    public String user_id;
    public String club_id;
    public String interest_id;
    public String name;
    public String club_name;
    public String profile;
    public String address;
    public String address_lat;
    public String address_lng;
    public String address_lat_name;
    public String address_lng_name;
    public int status;
    public int member_count;
    public int is_collect;
    public String club_images;
    public String create_time;
    public String user_avatar;
    public String user_nickname;
    public String images;
    public String distance;
    /**
     * icon is a list, while images stays a single String.
     */
    public List<String> icon;
}
