// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): TrackDpSuccessEvent, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.report.track.event;

public class TrackDpSuccessEvent {
    public TrackDpSuccessEvent(int p0, int p1) {  }
}
