// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdItemDpSuccessEvent, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.report.event.model;

public class AdItemDpSuccessEvent extends com.hihonor.adsdk.base.report.event.BaseEvent {
    public AdItemDpSuccessEvent(com.hihonor.adsdk.base.api.BaseAd p0, java.lang.Object p1, com.hihonor.adsdk.base.report.event.EventSink p2, java.lang.Object p3, int p4) { super(null, p2); }
    public com.hihonor.adsdk.base.report.event.model.AdItemDpSuccessEvent setDpMethod(int p0) { return this; }
    public com.hihonor.adsdk.base.report.event.model.AdItemDpSuccessEvent setCostTime(long p0) { return this; }
}
