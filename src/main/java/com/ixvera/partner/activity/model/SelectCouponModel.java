/*
 * A plain data holder for one coupon record. All fields are Strings except isSelect, which is the
 * only boolean and defaults to false.
 */
package com.ixvera.partner.activity.model;

public class SelectCouponModel {

    public String ico_msg;
    public String create_time;
    public String order_sn;
    public String aid;
    public String num;
    public String pay_time;
    public String end_time;
    public String activitycard_name;
    public String activitycard_synopsis;
    public String activitycard_explain;
    public String pay_type_name;
    public String pay_type;
    public String is_pay_name;
    public String pay_money;
    public String is_pay;
    public String surplus_num;
    /**
     * isSelect is the only field of this type that is not a String.
     */
    public boolean isSelect;
}
