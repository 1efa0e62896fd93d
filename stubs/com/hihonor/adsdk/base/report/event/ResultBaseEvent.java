// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ResultBaseEvent, base of the result events, with the members the app calls.
package com.hihonor.adsdk.base.report.event;

public abstract class ResultBaseEvent extends com.hihonor.adsdk.base.report.event.BaseEvent {
    public ResultBaseEvent(java.lang.String p0, com.hihonor.adsdk.base.report.event.EventSink p1) { super(p0, p1); }
    protected void setPayload(com.hihonor.adsdk.base.report.event.EventDispatch.EventPayload p0) { }
}
