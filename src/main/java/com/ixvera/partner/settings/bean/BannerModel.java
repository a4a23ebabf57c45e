/*
 * Serializable holder of five public String fields, each null until assigned.
 */
package com.ixvera.partner.settings.bean;

import java.io.Serializable;

public class BannerModel implements Serializable {
    public String name;
    public String thumb;
    public String href;
    public String link_type;

    public String bg_color;


}
