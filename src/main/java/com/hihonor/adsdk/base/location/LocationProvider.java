package com.hihonor.adsdk.base.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.hihonor.adsdk.base.HnAds;

import java.util.List;

/**
 * Holds the location that ad requests carry (set by the host's custom controller) and the address
 * found for it. refreshLocation looks the address up again off the calling thread; until a lookup
 * succeeds getAddress answers null.
 */
public final class LocationProvider {
    private static final LocationProvider INSTANCE = new LocationProvider();

    private volatile Location location;
    private volatile Address address;

    private LocationProvider() {
    }

    public static LocationProvider getInstance() {
        return INSTANCE;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Address getAddress() {
        return address;
    }

    public void refreshLocation() {
        final Location current = location;
        final Context context = HnAds.get().getContext();
        if (current == null || context == null || !Geocoder.isPresent()) {
            return;
        }
        new Thread(() -> {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(current.getLatitude(), current.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0);
                }
            } catch (Exception ignored) {
                // No address this time; the next refresh tries again.
            }
        }, "ad-location").start();
    }
}
