/*
 * Holds a latitude and longitude as doubles through plain accessors; both stay 0.0 until set, and
 * no range check is applied.
 */
package com.hihonor.adsdk.base.model;

/**
 * Location coordinates
 */
public class Coordinates {

    private double latitude;

    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
