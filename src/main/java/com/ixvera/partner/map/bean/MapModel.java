package com.ixvera.partner.map.bean;

/**
 * An item shown on the city map (the server names its place fields dituxuandian).
 */
public class MapModel {

    public String aid;
    public String name;
    public String dituxuandian;
    public String dituxuandian_lat;
    public String dituxuandian_lng;
    public boolean isSelect;
}
