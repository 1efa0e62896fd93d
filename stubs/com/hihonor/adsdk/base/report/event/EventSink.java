// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): EventSink, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.report.event;

public class EventSink {
    public static class Builder {
        public com.hihonor.adsdk.base.report.event.EventSink build() { return new com.hihonor.adsdk.base.report.event.EventSink(); }
        public com.hihonor.adsdk.base.report.event.EventSink.Builder setAdId(java.lang.Object p0) { return this; }
        public com.hihonor.adsdk.base.report.event.EventSink.Builder setAdSlotId(java.lang.Object p0) { return this; }
        public com.hihonor.adsdk.base.report.event.EventSink.Builder setAdType(java.lang.Object p0) { return this; }
        public com.hihonor.adsdk.base.report.event.EventSink.Builder setAppPackage(java.lang.Object p0) { return this; }
        public com.hihonor.adsdk.base.report.event.EventSink.Builder setAppVersion(java.lang.Object p0) { return this; }
        public com.hihonor.adsdk.base.report.event.EventSink.Builder setDataType(java.lang.Object p0) { return this; }
        public com.hihonor.adsdk.base.report.event.EventSink.Builder setErrorCode(java.lang.Object p0) { return this; }
        public com.hihonor.adsdk.base.report.event.EventSink.Builder setErrorDetail(java.lang.Object p0) { return this; }
        public com.hihonor.adsdk.base.report.event.EventSink.Builder setErrorMessage(java.lang.Object p0) { return this; }
        public com.hihonor.adsdk.base.report.event.EventSink.Builder setPkgType(java.lang.Object p0) { return this; }
        public com.hihonor.adsdk.base.report.event.EventSink.Builder setPromotionPurpose(java.lang.Object p0) { return this; }
        public com.hihonor.adsdk.base.report.event.EventSink.Builder setRequestId(java.lang.Object p0) { return this; }
    }
}
