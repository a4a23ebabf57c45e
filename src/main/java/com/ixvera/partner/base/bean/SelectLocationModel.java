/*
 * Parcelable holder of eight strings describing a picked place: address, detailed address,
 * description, latitude, longitude, province, city and area. writeToParcel writes the fields in a
 * fixed order, and CREATOR reads them back in that same order.
 */
package com.ixvera.partner.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place picked on the map, handed back to the publishing screens (read with getParcelableExtra).
 */
public class SelectLocationModel implements Parcelable {

    /**
     * Reads strings in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field needs the same change in both places, or values shift into the wrong fields.
     */
    public static final Creator<SelectLocationModel> CREATOR = new Creator<SelectLocationModel>() {
        @Override
        public SelectLocationModel createFromParcel(Parcel in) {
            SelectLocationModel m = new SelectLocationModel();
            m.address = in.readString();
            m.detailedAddress = in.readString();
            m.desc = in.readString();
            // Coordinates stay as strings and are never parsed here, so whatever text was set
            // comes back unchanged.
            m.addressLat = in.readString();
            m.addressLng = in.readString();
            m.provinceName = in.readString();
            m.cityName = in.readString();
            m.areaName = in.readString();
            return m;
        }

        @Override
        public SelectLocationModel[] newArray(int size) {
            return new SelectLocationModel[size];
        }
    };

    private String address;
    private String detailedAddress;
    private String desc;
    private String addressLat;
    private String addressLng;
    private String provinceName;
    private String cityName;
    private String areaName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAddressLat() {
        return addressLat;
    }

    public void setAddressLat(String addressLat) {
        this.addressLat = addressLat;
    }

    public String getAddressLng() {
        return addressLng;
    }

    public void setAddressLng(String addressLng) {
        this.addressLng = addressLng;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, from address through areaName, is the contract with createFromParcel;
        // writeString also carries null values.
        dest.writeString(address);
        dest.writeString(detailedAddress);
        dest.writeString(desc);
        dest.writeString(addressLat);
        dest.writeString(addressLng);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(areaName);
    }
}
