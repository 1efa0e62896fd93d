// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdSlot, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base;

public class AdSlot {
    public static class Builder {
        public Builder() {  }
        public com.hihonor.adsdk.base.AdSlot build() { return new com.hihonor.adsdk.base.AdSlot(); }
        public com.hihonor.adsdk.base.AdSlot.Builder setAdContext(java.lang.String p0) { return this; }
        public com.hihonor.adsdk.base.AdSlot.Builder setRenderType(int p0) { return this; }
        public com.hihonor.adsdk.base.AdSlot.Builder setSlotId(java.lang.String p0) { return this; }
        public com.hihonor.adsdk.base.AdSlot.Builder setTimeOutMillis(long p0) { return this; }
    }
}
