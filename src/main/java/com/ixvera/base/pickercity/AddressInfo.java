/*
 * Plain holder for the chosen province, city and district, each as a name and an id.
 */
package com.ixvera.base.pickercity;

/**
 * 选中的省市区
 */
public class AddressInfo {
    public String proviceName;
    public String province_id;
    public String cityName;
    public String city_id;
    public String districtName;
    public String district_id;
}
