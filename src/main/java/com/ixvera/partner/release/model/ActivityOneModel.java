/*
 * Public mutable fields with no logic; every value, including price and num, is held as a String.
 */
package com.ixvera.partner.release.model;

import java.util.List;

public class ActivityOneModel {
    public String name;
    public String price;
    public String endTime;
    public String date;
    public String stateTime;
    public String profile;
    public List<String> images;
    public String num;
}
