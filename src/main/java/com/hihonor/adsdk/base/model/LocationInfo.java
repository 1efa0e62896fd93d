/*
 * Pairs a Coordinates position with an Address for one location; both are held by reference, start
 * as null and can be set independently.
 */
package com.hihonor.adsdk.base.model;

import com.hihonor.adsdk.base.bean.Address;

public class LocationInfo {

    /**
     * Latitude longitude location information
     */
    private Coordinates location;

    /**
     * Location address information
     */
    private Address address;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setLocation(Coordinates location) {
        this.location = location;
    }

    public Coordinates getLocation() {
        return location;
    }

}
