package com.jalberen.common.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A located position: coordinates and the address the device's geocoder gave for them.
 */
public class Location implements Serializable {
    public double latitude;
    public double longitude;
    /** The address's parts, empty (as the screens that read them check) while the geocoder gives none. */
    public String province = "";
    public String city = "";
    public String district = "";
    public String addr = "";
    public String areaCode = "";
    public String street = "";

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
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

    public String getAreaCode() {
        return areaCode;
    }

    /** Province and city joined, empty while the address is unknown. */
    public String getProvinceAndCity() {
        return (TextUtils.isEmpty(province) ? "" : province) + (TextUtils.isEmpty(city) ? "" : city);
    }
}
