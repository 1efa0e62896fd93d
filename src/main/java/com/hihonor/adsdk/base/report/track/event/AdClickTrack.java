/*
 * Reports an ad click that carries the integer i as a JSON type field. Like the other
 * controller-gated events, it is sent only if the custom controller allows it.
 */
package com.hihonor.adsdk.base.report.track.event;

import unnamed.AttachedDbsExtractor;

public class AdClickTrack extends CustomControllerTrack {
    public AdClickTrack(int i) {
        setEventData(12, 0,
                "Ad click app info.", AttachedDbsExtractor.concatKey("{\"type\":\"", i, "\"}"));
    }

    @Override
    public int getTrackType() {
        return 33;
    }
}
