/*
 * Builds the picture text ad adapter for one ad instance from its ad network config and load
 * parameters, and registers the instance as that adapter's event listener.
 */
package com.hihonor.adsdk.picturetextad;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.core.loader.instance.AdInstanceParam;
import com.hihonor.adsdk.base.core.loader.instance.BaseAdInstance;
import com.hihonor.adsdk.base.mediation.adn.AdnAdapter;
import com.hihonor.adsdk.base.mediation.interfaces.BaseAdapter;

/**
 * Picture text ad instance.
 */
public class NaInstance extends BaseAdInstance<PictureTextExpressAd> {
    public NaInstance(AdInstanceParam param) {
        super(param);
    }

    @Override
    public BaseAdapter<PictureTextExpressAd> createAdapter() {
        BaseAdapter<PictureTextExpressAd> nativeAd = AdnAdapter.getNativeAd(getAdnConfig(), loadParam);
        // A null adapter gets no listener and is returned as is, so callers must handle null.
        if (nativeAd != null) {
            nativeAd.setAdEventListener(this);
        }
        return nativeAd;
    }
}
