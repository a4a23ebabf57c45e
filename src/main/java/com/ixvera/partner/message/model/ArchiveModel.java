/*
 * Serializable holder of public String fields only. Flags such as is_top, is_fee or is_freeze,
 * amounts such as money and counts such as total_num are kept as text, so any numeric or boolean
 * reading is up to the code that uses them.
 */
package com.ixvera.partner.message.model;

import java.io.Serializable;

public class ArchiveModel implements Serializable {

    public String id;
    public String name;
    public String img;
    public String club_id;
    public String type;
    public String notice;
    public String is_fee;
    public String money;
    public String end_time;
    public String invitation;
    public String noaddf;
    public String group_id;
    public String ercode;
    public String create_time;
    public String update_time;
    public String is_top;
    public String is_disturb;
    public String group_im_id;
    public String is_forbidden;
    public String is_freeze;
    public String freeze_time;
    public String forbidden_words_time;
    public String total_num;
    public String create_user_id;
    public String dynamic_id;
}
