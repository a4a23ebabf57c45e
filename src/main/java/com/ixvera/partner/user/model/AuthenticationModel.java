/*
 * Serializable holder for one identity-certification record: strings for ID card data, status and
 * reason, plus the certification type as an int id and display names, all public and unchecked.
 */
package com.ixvera.partner.user.model;

import java.io.Serializable;

public class AuthenticationModel  implements Serializable {
    public String aid;
    public String user_id;
    public String create_time;
    public String status;
    public String reason;
    public String name;
    public String idcard_no;
    public String idcard_type_name;
    public String idcard_portrait;
    public String idcard_emblem;
    public String hand_idcard;
    public int usercertifiedtype_id;
    public String usercertifiedtype_id_name;
    public String usercertifiedtype_name;
    public String user_nickname;
    public String user_id_name;
    public String status_name;
}
