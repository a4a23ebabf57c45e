/*
 * A Serializable data holder for one participant record, with every field stored as a String,
 * including amounts and times. Several code fields such as is_join and pay_status have a matching
 * _name field alongside them.
 */
package com.ixvera.partner.activity.model;

import java.io.Serializable;

public class JoinModel implements Serializable {

    public String user_id;
    public String user_id_name;
    public String user_nickname;
    public String join_pay;
    public String join_pay_name;
    public String sign_time;
    public String sign_address;
    public String is_sig;
    public String is_sig_name;
    public String is_join;
    public String is_join_name;
    public String pay_status;
    public String pay_status_name;
    public String pay_time;
    public String pay_money;
    public String user_avatar;

}
