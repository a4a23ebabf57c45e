/*
 * Holds one activity card for a home list. Unlike ActivitiesModel, join_num here is an int, and
 * there are no coordinates, only a distance String.
 */
package com.ixvera.partner.common.model;

import java.io.Serializable;
import java.util.List;

public class HomeDataModel implements Serializable {

    public String aid;
    public String user_id;
    public String active_id;
    public String user_nickname;
    public String user_avatar;
    public String active_name;
    public String name;
    public String profile;
    public String active_images;
    public String can_join_num;
    public String begin_time;
    public String distance;
    public int like_num;
    public int join_num;
    public int is_like;
    public int is_collect;
    public boolean isSelect;
    public List<String> images;


}
