// Stand-in for an unserved vendor SDK/library (analytics; records nothing): HiAnalyticsInstance, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.process;

public class HiAnalyticsInstance {
    public void onEvent(int p0, java.lang.String p1, java.util.LinkedHashMap<java.lang.String,java.lang.String> p2) {  }
    public void onEventNew(int p0, java.lang.String p1, java.util.LinkedHashMap<java.lang.String,java.lang.String> p2) {  }
    public void onReportNew(int p0) {  }
    public void onStreamEvent(int p0, java.lang.String p1, java.util.LinkedHashMap<java.lang.String,java.lang.String> p2) {  }
    public void clearData() {  }
    public void setAccountBrandId(java.lang.String p0) {  }
    public void setAppBrandId(java.lang.String p0) {  }
    public void setAppid(java.lang.String p0) {  }
    public void setHandsetManufacturer(java.lang.String p0) {  }
    public void setHansetBrandId(java.lang.String p0) {  }
    public void setHonorOAID(int p0, java.lang.String p1) {  }
    public void setOAID(int p0, java.lang.String p1) {  }
    public void setUpid(int p0, java.lang.String p1) {  }
    public static class Builder {
        public Builder(android.content.Context p0) {  }
        public com.hihonor.hianalytics.process.HiAnalyticsInstance create(java.lang.String p0) { return new com.hihonor.hianalytics.process.HiAnalyticsInstance(); }
        public com.hihonor.hianalytics.process.HiAnalyticsInstance refresh(java.lang.String p0) { return new com.hihonor.hianalytics.process.HiAnalyticsInstance(); }
        public com.hihonor.hianalytics.process.HiAnalyticsInstance.Builder setMaintConf(com.hihonor.hianalytics.process.HiAnalyticsConfig p0) { return this; }
        public com.hihonor.hianalytics.process.HiAnalyticsInstance.Builder setOperConf(com.hihonor.hianalytics.process.HiAnalyticsConfig p0) { return this; }
    }
}
