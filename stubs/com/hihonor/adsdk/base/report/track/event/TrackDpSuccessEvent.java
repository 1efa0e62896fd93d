// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): TrackDpSuccessEvent, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.report.track.event;

public class TrackDpSuccessEvent extends com.hihonor.adsdk.base.report.event.BaseEvent {
    public TrackDpSuccessEvent(int p0, int p1) { super(null, (com.hihonor.adsdk.base.report.event.EventSink) null); }
}
