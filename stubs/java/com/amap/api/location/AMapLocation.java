// Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location): an Android Location
// with the address of the nearest place of the place list stand-in (PlaceList) and an error code.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

import com.amap.api.services.core.PlaceList;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_WIFI = 5;

    private int errorCode;
    private String errorInfo = "success";
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";
    private String poiName = "";

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    AMapLocation(Location location, boolean needAddress) {
        super(location);
        if (!needAddress) {
            return;
        }
        PlaceList.Place place = PlaceList.nearest(getLatitude(), getLongitude(), 50000);
        if (place != null) {
            // A fixed country name is set here, where the SDK gives the one from its geocoding.
            country = "中国";
            province = place.province;
            city = place.city;
            district = place.district;
            address = (province.equals(city) ? "" : province) + city + district + place.address;
            if (place.distanceTo(getLatitude(), getLongitude()) <= 1000) {
                poiName = place.name;
            }
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return errorCode == LOCATION_SUCCESS ? "" : errorInfo;
    }

    public int getLocationType() {
        // Only these two types come from this stub, while the SDK also reports others, such as
        // cell and cached fixes.
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_WIFI;
    }

    /** 1 good, -1 unknown */
    public int getGpsAccuracyStatus() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : -1;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        // This gives the same name as getPoiName, whereas the SDK reports the area of interest
        // apart from the point of interest.
        return poiName;
    }

    // no street numbers, codes or indoor data in the place list
    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getBuildingId() {
        return "";
    }

    public String getFloor() {
        return "";
    }

    @Override
    public String toString() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#province=" + province
                + "#city=" + city + "#district=" + district + "#address=" + address
                + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}
