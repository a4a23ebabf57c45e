/*
 * Serializable pair of strings, each null until assigned.
 */
package com.ixvera.partner.settings.bean;

import java.io.Serializable;

public class TreatyBean implements Serializable {
    //协议名称
    public String name;
    //协议内容
    public String content;
}
