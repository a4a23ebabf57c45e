/*
 * Holds a tag whose children are InterestTagModel entries. InterestTagModel has no children field,
 * so these types nest at most two levels deep. children is null until assigned.
 */
package com.ixvera.partner.common.model;

import java.io.Serializable;
import java.util.List;

public class TagModel implements Serializable {
    public String aid;
    public String name;
    public Integer pid;
    public Integer level;
    public Integer key;
    public Integer status;
    public Integer sort;
    public String create_time;
    public boolean isSelect;
    public List<InterestTagModel> children;
}
