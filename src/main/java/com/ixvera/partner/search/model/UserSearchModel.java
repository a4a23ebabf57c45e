/*
 * Serializable record of one searched user whose public fields are set directly; counts are kept
 * as strings.
 */
package com.ixvera.partner.search.model;

import java.io.Serializable;

public class UserSearchModel  implements Serializable {

    public String avatar;
    public int    is_fans;
    public String invite_code;
    public String nickname;
    public String active_num;
    public String fans_num;
    public String id;
}
