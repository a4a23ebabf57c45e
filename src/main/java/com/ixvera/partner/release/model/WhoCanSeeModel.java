/*
 * Mutable Serializable holder; the constructor sets only title and isSelect, leaving all other
 * fields null until assigned directly.
 */
package com.ixvera.partner.release.model;

import java.io.Serializable;

public class WhoCanSeeModel implements Serializable {
    public String title;
    //是否选中
    public boolean isSelect;
    public String user_avatar;
    public String user_nickname;
    public String user_id;
    public String club_id;
    public String club_name;
    public String club_images;
    /**
     * Coordinates, counts and distance are held as Strings, not numbers.
     */
    public String address_lng;
    public String address_lat;
    public String address;
    public String member_count;
    public String distance;

    public WhoCanSeeModel(String title, boolean isSelect) {
        this.title = title;
        this.isSelect = isSelect;
    }

}
