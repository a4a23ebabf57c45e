/*
 * Serializable user row for the follow list; is_follow and is_self are int flags, while counts
 * such as fans stay text.
 */
package com.ixvera.partner.message.model;

import java.io.Serializable;

public class UserModel implements Serializable {

    public String id;
    public String avatar;
    public String grass_num;
    public String fans;
    public String nickname;
    public int is_follow;
    public String time;
    public int is_self;
}
