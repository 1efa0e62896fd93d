// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): TrackEvent, base of the tracking events, with the members the app calls; reports nothing.
package com.hihonor.adsdk.base.report.track.event;

public abstract class TrackEvent {
    protected final java.util.Map<java.lang.String, java.lang.String> macros = new java.util.HashMap<>();
    public abstract int getTrackType();
    protected void setEventData(int p0, int p1, java.lang.String p2, java.lang.String p3) { }
    public void trackReport(java.lang.String p0, java.lang.String p1) { }
}
