/*
 * Holds one coupon entry's fields as public Serializable values: mostly strings, plus integer
 * status and num, with no logic.
 */
package com.ixvera.partner.mine.model;

import java.io.Serializable;

public class CouponCenterModel implements Serializable {
    public String aid;
    public String create_time;
    public String end_time;
    public String explain;
    public String name;
    public String price;
    public String synopsis;
    public int status;
    public int num;

}
