/*
 * Base class for events sent as POST requests, with the body built from one shared request
 * wrapper.
 */
package com.hihonor.adsdk.base.report.track.event;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.net.request.TrackAdReqBase;
import com.hihonor.adsdk.base.net.request.TrackAdRequest;
import com.hihonor.adsdk.base.util.JsonUtils;

import java.util.ArrayList;

public abstract class RequestTrack extends TrackEvent {
    public TrackAdReqBase<TrackAdRequest> trackRequest = new TrackAdReqBase<>();

    /**
     * Fills the wrapper with the app id, a fixed SDK version and the given payload. It then stores
     * a one-element JSON array of the wrapper as the body macro. Repeated calls overwrite that
     * same wrapper.
     */
    public void fillTrackParams(TrackAdRequest trackAdRequest) {
        this.trackRequest.setMediaId(HnAds.get().getCfg().getAppId());
        this.trackRequest.setSdkVersion("1.0.18.302");
        this.trackRequest.setData(trackAdRequest);
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(this.trackRequest);
        this.macros.put("__REQ_BODY__", JsonUtils.toJson(arrayList));
        this.macros.put("__TRACK_METHOD__", "POST");
    }
}
