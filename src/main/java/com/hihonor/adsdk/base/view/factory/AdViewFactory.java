/*
 * Builds ad views by ad type. Creators are stored in one static map keyed by a type string, and
 * createView looks up the ad's type and passes the call to that creator. A type must be registered
 * before createView is called for it, or createView returns null. The factory itself is one shared
 * instance, reached through onStart.
 */
package com.hihonor.adsdk.base.view.factory;

import android.app.Activity;
import android.util.ArrayMap;
import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;

public final class AdViewFactory implements AdViewCreator {
    private static final ArrayMap<String, AdViewCreator> creators = new ArrayMap<>();

    private AdViewFactory() {
    }

    public static final class InstanceHolder {
        /**
         * Created when the holder class is first initialized.
         */
        private static final AdViewFactory instance = new AdViewFactory();

        public static AdViewFactory getInstance() {
            return instance;
        }

        private InstanceHolder() {
        }
    }

    public static AdViewFactory onStart() {
        return InstanceHolder.getInstance();
    }

    // The first creator registered for an ad type wins; later ones are ignored.
    public static void register(String adType, AdViewCreator creator) {
        ArrayMap<String, AdViewCreator> map = creators;
        if (map.containsKey(adType)) {
            return;
        }
        map.put(adType, creator);
    }

    @Override // com.hihonor.adsdk.base.view.factory.AdViewCreator
    public View createView(Activity activity, BaseAd baseAd) {
        AdViewCreator creator = creators.get(baseAd.getAdType());
        if (creator != null) {
            return creator.createView(activity, baseAd);
        }
        return null;
    }
}
