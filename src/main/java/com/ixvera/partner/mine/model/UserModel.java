/*
 * Serializable holder of a user's avatar, nickname, id, fans and grass_num counts, and integer
 * is_follow and is_self flags.
 */
package com.ixvera.partner.mine.model;

import java.io.Serializable;

public class UserModel     implements Serializable {

    public String avatar;
    public int is_follow;
    public String fans;
    public String grass_num;
    public String nickname;
    public int is_self;
    public String id;

}
