// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): HnAdConfig, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.init;

public class HnAdConfig {
    public java.lang.String getAppId() { return null; }
    public com.hihonor.adsdk.base.init.HnCustomController getCustomController() { return null; }
    public java.lang.String getWxOpenAppId() { return null; }
    public static class Builder {
        public com.hihonor.adsdk.base.init.HnAdConfig build() { return new com.hihonor.adsdk.base.init.HnAdConfig(); }
        public void useTestOaid(boolean p0) {  }
        public Builder setAppId(String p0) { return this; }
        public Builder setAppKey(String p0) { return this; }
        public Builder setWxOpenAppId(String p0) { return this; }
    }
}
