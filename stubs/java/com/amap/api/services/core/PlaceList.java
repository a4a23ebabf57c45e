// Stand-in for the AMap web services' place data (used by the search, geocoding and location
// stand-ins): the few dozen places of amap/places.json on the class path, with their province,
// city and district.
package com.amap.api.services.core;

import android.location.Location;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PlaceList {
    public static final class Place {
        public final String name, address, province, city, district;
        public final double lat, lng;

        Place(JSONObject o) {
            name = o.optString("name");
            address = o.optString("address");
            province = o.optString("province");
            city = o.optString("city");
            district = o.optString("district");
            lat = o.optDouble("lat");
            lng = o.optDouble("lng");
        }

        public int distanceTo(double latitude, double longitude) {
            float[] result = new float[1];
            Location.distanceBetween(latitude, longitude, lat, lng, result);
            return Math.round(result[0]);
        }
    }

    private static List<Place> places;

    private PlaceList() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = PlaceList.class.getClassLoader().getResourceAsStream("amap/places.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    list.add(new Place(array.getJSONObject(i)));
                }
            } catch (Exception e) {
                throw new IllegalStateException("amap/places.json", e);
            }
            places = list;
        }
        return places;
    }

    /** The place nearest to a point within maxMetres, or null. */
    public static Place nearest(double lat, double lng, int maxMetres) {
        Place best = null;
        for (Place p : all()) {
            if (p.distanceTo(lat, lng) <= maxMetres && (best == null || p.distanceTo(lat, lng) < best.distanceTo(lat, lng))) {
                best = p;
            }
        }
        return best;
    }

    /** center: the centre of a nearby search, or null */
    public static PoiItem poi(Place place, LatLonPoint center) {
        String direction = "";
        if (center != null && place.distanceTo(center.getLatitude(), center.getLongitude()) > 0) {
            float[] result = new float[2];
            Location.distanceBetween(center.getLatitude(), center.getLongitude(), place.lat, place.lng, result);
            String[] names = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
            direction = names[Math.round(((result[1] + 360) % 360) / 45) % 8];
        }
        return new PoiItem(place, direction);
    }
}
