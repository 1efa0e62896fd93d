// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): TrackFailEvent, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.report.track.event;

public class TrackFailEvent extends com.hihonor.adsdk.base.report.event.BaseEvent {
    public TrackFailEvent(int p0, java.lang.String p1, int p2, int p3) { super(null, (com.hihonor.adsdk.base.report.event.EventSink) null); }
}
