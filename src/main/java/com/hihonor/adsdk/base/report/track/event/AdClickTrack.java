package com.hihonor.adsdk.base.report.track.event;

import unnamed.AttachedDbsExtractor;
import kotlin.coroutines.AbstractCoroutineContextElement;

public class AdClickTrack extends AbstractCoroutineContextElement {
    public AdClickTrack(int i) {
        // The type sits inside quotes, so the JSON carries it as a string.
        setEventData(12, 0,
                "Ad click app info.", AttachedDbsExtractor.concat("{\"type\":\"", i, "\"}"));
    }

    @Override
    public int getTrackType() {
        return 33;
    }
}
