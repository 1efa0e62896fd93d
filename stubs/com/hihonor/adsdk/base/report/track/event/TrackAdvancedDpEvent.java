// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): TrackAdvancedDpEvent, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.report.track.event;

public class TrackAdvancedDpEvent extends com.hihonor.adsdk.base.report.event.BaseEvent {
    public TrackAdvancedDpEvent(int p0, int p1, long p2, int p3) { super(null, (com.hihonor.adsdk.base.report.event.EventSink) null); }
}
