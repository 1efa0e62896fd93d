/*
 * Reports media duration by putting i in a JSON duration field, sent only if the custom controller
 * allows it.
 */
package com.hihonor.adsdk.base.report.track.event;

import unnamed.AttachedDbsExtractor;

public class MediaDurationTrack extends CustomControllerTrack {
    public MediaDurationTrack(int i) {
        setEventData(9, 0, "", AttachedDbsExtractor.concatKey("{\"duration\":\"", i, "\"}"));
    }

    @Override
    public int getTrackType() {
        return 24;
    }
}
