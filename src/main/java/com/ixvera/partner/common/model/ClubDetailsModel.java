/*
 * Carries one club's details as public fields: address parts each paired with a _name variant,
 * organizer data and membership flags.
 */
package com.ixvera.partner.common.model;

import java.io.Serializable;
import java.util.List;

public class ClubDetailsModel implements Serializable {
    public String address;
    public String address_address;
    public String address_address_name;
    public String address_city;
    public String address_city_name;
    public String address_district;
    public String address_district_name;
    /**
     * Latitude and longitude are Strings here, so callers must parse them before any numeric use.
     */
    public String address_lat;
    public String address_lat_name;
    public String address_lng;
    public String address_lng_name;
    public String address_province;
    public String address_province_name;
    public String club_join_num;
    public String create_time;
    /**
     * expire, is_join, is_organizer and status are ints; this class gives their codes no meaning.
     */
    public int expire;
    public List<String> images;
    public String interest_id;
    public String interest_name;
    public int is_join;
    public int is_organizer;
    public String name;
    public String profile;
    public int status;
    public String user_avatar;
    public String user_id;
    public String user_nickname;
    public String user_id_name;
    public String user_organizer_time;
}
