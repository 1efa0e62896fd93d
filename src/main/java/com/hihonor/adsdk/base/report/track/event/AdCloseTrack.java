/*
 * Reports an ad close with the dislike reason code and text as JSON. The string constructor wraps
 * a bare value in a DislikeInfo, so both constructors share one report step.
 */
package com.hihonor.adsdk.base.report.track.event;

import com.hihonor.adsdk.base.bean.DislikeInfo;

import unnamed.StringBuilderFactory;

public class AdCloseTrack extends CustomControllerTrack {
    public AdCloseTrack(DislikeInfo dislikeInfo) {
        reportClose(dislikeInfo);
    }

    public AdCloseTrack(String str) {
        reportClose(new DislikeInfo(str));
    }

    /**
     * Called from each constructor, so the event data is already set when the object is built.
     */
    private void reportClose(DislikeInfo dislikeInfo) {
        setEventData(6, 0, "ad close",
                StringBuilderFactory.create("{\"reason\":\"").append(dislikeInfo.getCode()).append("\",\"desc\":\"")
                        .append(dislikeInfo.getText()).append("\"}").toString());
    }

    @Override
    public int getTrackType() {
        return 12;
    }
}
