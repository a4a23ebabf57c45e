/*
 * Plain data holder for one banner entry's display fields and link target.
 */
package com.ixvera.partner.bean;

public class BannerBean {
    public String name;
    public String thumb;
    public String link_type;
    public String href;
    public String bg_color;
}
