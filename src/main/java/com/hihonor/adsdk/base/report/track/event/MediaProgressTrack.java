package com.hihonor.adsdk.base.report.track.event;

import unnamed.AttachedDbsExtractor;
import kotlin.coroutines.AbstractCoroutineContextElement;

public class MediaProgressTrack extends AbstractCoroutineContextElement {
    public MediaProgressTrack(int i) {
        // This reuses the duration key. Event code 8 and track type 23 distinguish it from
        // MediaDurationTrack.
        setEventData(8, 0, "", AttachedDbsExtractor.concat("{\"duration\":\"", i, "\"}"));
    }

    @Override
    public int getTrackType() {
        return 23;
    }
}
