// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): EventDispatch, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.report.event;

public class EventDispatch {
    public static class EventPayload {
    }
    public static class EventSink extends com.hihonor.adsdk.base.report.event.EventSink {
    }
}
