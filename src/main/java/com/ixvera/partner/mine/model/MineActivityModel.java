/*
 * Serializable holder for one activity entry: images, join counts, times, the user's nickname and
 * avatar, distance, order and payment values. It also carries integer active_status, can_pay,
 * begin_day and is_comment. Every field is public and the class has no methods.
 */
package com.ixvera.partner.mine.model;

import java.io.Serializable;

public class MineActivityModel implements Serializable {

    public int active_status;
    public String active_images;
    public String join_num;
    public String can_join_num;
    public String pay_status;
    public String begin_time;
    public String end_time;
    public int can_pay;
    public String active_name;
    public String user_nickname;
    public String aid;
    public String user_avatar;
    public String distance;
    public int begin_day;
    public String order_sn;
    public String user_id;
    public String join_id;
    public String payable_money;
    public String active_id;
    public String active_status_name;
    public int is_comment;

}
