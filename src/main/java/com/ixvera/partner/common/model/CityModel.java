/*
 * Wraps one city name, set by the only constructor.
 */
package com.ixvera.partner.common.model;

public class CityModel {

    public String city;

    public CityModel(String city) {
        this.city = city;
    }
}
