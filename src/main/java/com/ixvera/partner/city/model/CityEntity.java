/*
 * A city with a name, and the name is both the displayed text and the text the city list indexes
 * by.
 */
package com.ixvera.partner.city.model;

import com.ixvera.partner.city.indexablerv.IndexableEntity;

public class CityEntity implements IndexableEntity {

    private String name;

    public CityEntity() {
    }

    public CityEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getFieldIndexBy() {
        // Cities sort by the pinyin of their name; a null name puts the city under "#".
        return name;
    }
}
