/*
 * Lazily created singleton that supplies the device address for ads. It prefers a location given
 * by the host app's custom controller, and otherwise reads LocationProvider only when ConsentUtils
 * allows it. startRefresh hands periodic updating to a LocationRefreshTimer.
 */
package com.hihonor.adsdk.base.location;

import android.location.Address;
import android.location.Location;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.base.init.HnCustomController;
import com.hihonor.adsdk.base.util.ConsentUtils;

public class LocationHelper {
    private RefreshTask refreshTask;

    public static LocationHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    private LocationHelper() {
    }

    public Address getAddress() {
        HnAdConfig hnAdConfig = HnAds.get().getCfg();
        HnCustomController customController;
        // A host-supplied location is pushed into LocationProvider first, so the address returned
        // below comes from it; this path skips the consent check.
        if (hnAdConfig != null && (customController = hnAdConfig.getCustomController()) != null
                && customController.getLocation() != null) {
            Location location = customController.getLocation();
            LocationProvider.getInstance().setLocation(location);
        } else if (!ConsentUtils.isAllowed()) {
            return null;
        }
        return LocationProvider.getInstance().getAddress();
    }

    public void startRefresh() {
        // Each call creates and starts a new timer and replaces the stored reference.
        refreshTask = new LocationRefreshTimer();
        refreshTask.execute();
    }

    private static final class InstanceHolder {
        private static final LocationHelper instance = new LocationHelper();

        public static LocationHelper getInstance() {
            return instance;
        }
    }
}
