/*
 * Records a touch's down and up coordinates, plus a type code, as URL macros. It extends
 * TrackEvent directly, so the custom controller gate does not apply to it.
 */
package com.hihonor.adsdk.base.report.track.event;

import com.hihonor.adsdk.base.util.UrlUtils;

import unnamed.ProviderUtils2;

public class TouchPositionTrack extends TrackEvent {
    public TouchPositionTrack(int i, int i2, int i3, int i4, int i5) {
        macros.put("__DOWN_X__", "" + i);
        macros.put("__DOWN_Y__", "" + i2);
        macros.put("__UP_X__", "" + i3);
        macros.put("__UP_Y__", "" + i4);
        String concatKey = ProviderUtils2.appendIntAndString(new StringBuilder().append("{\"type\":\""), i5, "\"}");
        // The JSON is URL-encoded because, unlike the plain numeric coordinates, it contains
        // quotes and braces.
        macros.put("__EXT__", UrlUtils.encodeUrl(concatKey));
    }

    @Override
    public int getTrackType() {
        return 2;
    }
}
