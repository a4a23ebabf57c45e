/*
 * Serializable career entry with name, status and sort strings, plus an isSelect flag for list
 * selection.
 */
package com.ixvera.partner.user.model;

import java.io.Serializable;

public class CareerModel implements Serializable {

    public String aid;
    public String create_time;
    public String status;
    public String sort;
    public String name;
    public boolean isSelect;
}
