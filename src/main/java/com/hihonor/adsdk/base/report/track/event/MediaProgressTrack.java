/*
 * Reports media progress. Like the duration event, it puts i in a duration field, but it uses
 * different event and track codes.
 */
package com.hihonor.adsdk.base.report.track.event;

import unnamed.AttachedDbsExtractor;

public class MediaProgressTrack extends CustomControllerTrack {
    public MediaProgressTrack(int i) {
        setEventData(8, 0, "", AttachedDbsExtractor.concatKey("{\"duration\":\"", i, "\"}"));
    }

    @Override
    public int getTrackType() {
        return 23;
    }
}
