/*
 * Serializable record of one group member: id, mobile, nickname and avatar.
 */
package com.ixvera.partner.base.bean;

import java.io.Serializable;

public class GroupMemberModel implements Serializable {

    public String id;
    public String mobile;
    public String nickname;
    public String avatar;

}
