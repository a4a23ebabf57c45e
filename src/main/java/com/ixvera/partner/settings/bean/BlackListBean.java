/*
 * Serializable record of seven public String fields, age included, each null until assigned.
 */
package com.ixvera.partner.settings.bean;

import java.io.Serializable;

public class BlackListBean implements Serializable {
    public String id;
    public String nickname;
    public String avatar;
    public String gender;
    public String age;
    public String grass_num;
    public String fans;
}
