// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BaseEvent, as its plain superclass, with the members the app calls.
package com.hihonor.adsdk.base.report.event;

public class BaseEvent {
    public BaseEvent(java.lang.String p0, com.hihonor.adsdk.base.report.event.EventSink p1) {  }
    public BaseEvent(java.lang.String p0, com.hihonor.adsdk.base.report.event.EventDispatch.EventSink p1) {  }
    protected final java.util.LinkedHashMap<java.lang.String, java.lang.String> params = new java.util.LinkedHashMap<>();
    public java.lang.String eventId() { return ""; }
    public int getLevel() { return 0; }
    public int getFlag() { return 0; }
    public java.lang.Object send() { return null; }
    public void track(com.hihonor.adsdk.base.api.BaseAd p0, java.util.List<java.lang.String> p1) {  }
}
