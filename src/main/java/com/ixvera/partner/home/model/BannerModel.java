/*
 * Plain serializable holder of five public string fields describing one banner entry.
 */
package com.ixvera.partner.home.model;

import java.io.Serializable;

public class BannerModel implements Serializable {

    public String name;
    public String thumb;
    public String link_type;
    public String href;
    public String bg_color;
}
