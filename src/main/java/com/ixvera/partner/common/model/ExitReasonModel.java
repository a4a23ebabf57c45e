/*
 * Holds one selectable exit reason; status and sort are Strings, and isCheck starts false.
 */
package com.ixvera.partner.common.model;

import java.io.Serializable;

public class ExitReasonModel implements Serializable {

    public String aid;
    public String name;
    public String reason;
    public String type;
    public String type_name;
    public String status;
    public String sort;
    public String create_time;
    public boolean isCheck;


}
