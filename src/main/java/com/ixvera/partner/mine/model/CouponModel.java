/*
 * Plain Serializable holder of order and card fields: pay amount, order number, pay type and time
 * with display names, pay flag, card name and texts, counts, end time and an integer active_type.
 */
package com.ixvera.partner.mine.model;

import java.io.Serializable;

public class CouponModel implements Serializable {

    public String pay_money;
    public String order_sn;
    public String pay_type;
    public String pay_time;
    public String pay_type_name;
    public String create_time;
    public String is_pay;
    public String is_pay_name;
    public String activitycard_name;
    public String num;
    public String activitycard_synopsis;
    public String activitycard_explain;
    public String end_time;
    public String aid;
    public int active_type;
    public String ico_msg;
    public String surplus_num;

}
