/*
 * Serializable record of a joined user with id, avatar and nickname.
 */
package com.ixvera.partner.base.bean;

import java.io.Serializable;

public class JoinUserModel implements Serializable {

    public String id;
    public String user_avatar;
    public String nickname;
}
