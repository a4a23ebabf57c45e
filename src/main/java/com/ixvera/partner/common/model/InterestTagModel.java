/*
 * Holds one interest tag. pid, level, key, status and sort are boxed Integers, so they can be
 * null, and unboxing a null throws NullPointerException.
 */
package com.ixvera.partner.common.model;

import java.io.Serializable;

public class InterestTagModel implements Serializable {
    public String aid;
    public String name;
    public Integer pid;
    public Integer level;
    public Integer key;
    public Integer status;
    public Integer sort;
    public String create_time;
    public boolean isSelect;
}
