// Stand-in for an unserved vendor SDK/library (updater install SDK; no update, install refused): DIInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.updater.installsdk.api;

public class DIInfo {
    public java.lang.String getAppName() { return null; }
    public java.lang.String getExtra() { return null; }
    public static class Builder {
        public Builder(java.lang.String p0) {  }
        public com.hihonor.updater.installsdk.api.DIInfo build() { return new com.hihonor.updater.installsdk.api.DIInfo(); }
        public com.hihonor.updater.installsdk.api.DIInfo.Builder setAdID(java.lang.Object p0) { return this; }
        public com.hihonor.updater.installsdk.api.DIInfo.Builder setApkSize(java.lang.Object p0) { return this; }
        public com.hihonor.updater.installsdk.api.DIInfo.Builder setAppName(java.lang.Object p0) { return this; }
        public com.hihonor.updater.installsdk.api.DIInfo.Builder setDownloadUrl(java.lang.Object p0) { return this; }
        public com.hihonor.updater.installsdk.api.DIInfo.Builder setExtra(java.lang.Object p0) { return this; }
        public com.hihonor.updater.installsdk.api.DIInfo.Builder setOfficialWebsiteUrl(java.lang.Object p0) { return this; }
        public com.hihonor.updater.installsdk.api.DIInfo.Builder setSdkUser(java.lang.Object p0) { return this; }
        public com.hihonor.updater.installsdk.api.DIInfo.Builder setShowBannerNotice(java.lang.Object p0) { return this; }
        public com.hihonor.updater.installsdk.api.DIInfo.Builder setSign(java.lang.Object p0) { return this; }
        public com.hihonor.updater.installsdk.api.DIInfo.Builder setSupportMobileNet(java.lang.Object p0) { return this; }
        public com.hihonor.updater.installsdk.api.DIInfo.Builder setTraceID(java.lang.Object p0) { return this; }
        public com.hihonor.updater.installsdk.api.DIInfo.Builder setTraceUrl(java.lang.Object p0) { return this; }
        public com.hihonor.updater.installsdk.api.DIInfo.Builder setTraceUrlData(java.lang.Object p0) { return this; }
    }
}
