// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdSlot, only the members the app calls; it keeps the slot id it is given, other settings are dropped.
package com.hihonor.adsdk.base;

public class AdSlot {
    public java.lang.String slotId;
    public static class Builder {
        private final com.hihonor.adsdk.base.AdSlot slot = new com.hihonor.adsdk.base.AdSlot();
        public Builder() {  }
        public com.hihonor.adsdk.base.AdSlot build() { return slot; }
        public com.hihonor.adsdk.base.AdSlot.Builder setAdContext(java.lang.String p0) { return this; }
        public com.hihonor.adsdk.base.AdSlot.Builder setRenderType(int p0) { return this; }
        public com.hihonor.adsdk.base.AdSlot.Builder setSlotId(java.lang.String p0) { slot.slotId = p0; return this; }
        public com.hihonor.adsdk.base.AdSlot.Builder setTimeOutMillis(long p0) { return this; }
    }
}
