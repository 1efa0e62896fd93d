// Stand-in for an unserved vendor SDK/library (analytics; records nothing): HiAnalyticsConfig, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.process;

public class HiAnalyticsConfig {
    public HiAnalyticsConfig(java.lang.Object p0) {  }
    public HiAnalyticsConfig() {  }
    public static class Builder {
        public Builder() {  }
        public com.hihonor.hianalytics.process.HiAnalyticsConfig build() { return new com.hihonor.hianalytics.process.HiAnalyticsConfig(); }
        public com.hihonor.hianalytics.process.HiAnalyticsConfig.Builder setCollectURL(java.lang.String p0) { return this; }
        public com.hihonor.hianalytics.process.HiAnalyticsConfig.Builder setEnableImei(boolean p0) { return this; }
        public com.hihonor.hianalytics.process.HiAnalyticsConfig.Builder setEnableSN(boolean p0) { return this; }
        public com.hihonor.hianalytics.process.HiAnalyticsConfig.Builder setEnableUDID(boolean p0) { return this; }
        public com.hihonor.hianalytics.process.HiAnalyticsConfig.Builder setEnableUUID(boolean p0) { return this; }
        public com.hihonor.hianalytics.process.HiAnalyticsConfig.Builder setUdid(java.lang.String p0) { return this; }
    }
}
