// Stand-in for the AMap search SDK's PoiItem (com.amap.api.services.core): a place of PlaceList.
package com.amap.api.services.core;

public class PoiItem {
    private final PlaceList.Place place;
    private final String direction;

    PoiItem(PlaceList.Place place, String direction) {
        this.place = place;
        this.direction = direction;
    }

    public String getTitle() {
        return place.name;
    }

    public String getSnippet() {
        return place.address;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(place.lat, place.lng);
    }

    public String getProvinceName() {
        return place.province;
    }

    public String getCityName() {
        return place.city;
    }

    public String getAdName() {
        return place.district;
    }

    /** where the place lies from the centre of a nearby search ("东北" ...), else "" */
    public String getDirection() {
        return direction;
    }
}
