/*
 * Holds one club member record as public fields: user identity strings, the club name, a list of
 * club image strings, a creation time and an aid. It is Serializable.
 */
package com.ixvera.partner.club.model;

import java.io.Serializable;
import java.util.List;

public class ClubUserModel implements Serializable {

    public String id;
    public String user_id;
    public String user_nickname;
    public String user_avatar;
    public String user_id_name;
    public String club_name;
    public List<String> club_images;
    public String create_time;
    public String aid;
}
