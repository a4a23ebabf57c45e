/*
 * Holds one user summary: fans and grass_num are Strings, while is_follow, is_self and isAtt are
 * ints.
 */
package com.ixvera.partner.common.model;

import java.io.Serializable;

public class HomeUserModel implements Serializable {



        public String id;
        public String nickname;
        public String avatar;
        public String fans;
        public String grass_num;
        public int is_follow;
        public int is_self;
    public int isAtt;
}
