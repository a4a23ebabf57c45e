/*
 * Serializable holder of five string fields: an active name and id, create and pay times, and aid.
 */
package com.ixvera.partner.mine.model;

import java.io.Serializable;

public class CouponsUserModel implements Serializable {

    public String active_name;
    public String active_id;
    public String create_time;
    public String pay_time;
    public String aid;

}
