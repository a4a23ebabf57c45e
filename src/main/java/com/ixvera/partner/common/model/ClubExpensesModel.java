/*
 * Describes one club expense entry; price and cost are Strings, and isSelect starts false.
 */
package com.ixvera.partner.common.model;

import java.io.Serializable;

public class ClubExpensesModel implements Serializable {
    public String aid;
    public String name;
    public String days;
    public String content;
    public String price;
    public String cost;
    public String type;
    public String type_name;
    public String create_time;
    public boolean isSelect;

}
