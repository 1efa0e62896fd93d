// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): PictureTextAdLoad, only the members the app calls; loadAd only records the slot id it was asked for (loadedSlotIds) and answers nothing.
package com.hihonor.adsdk.picturetextad;

public class PictureTextAdLoad {
    public static final java.util.List<java.lang.String> loadedSlotIds = new java.util.concurrent.CopyOnWriteArrayList<>();
    private com.hihonor.adsdk.base.AdSlot adSlot;
    public void loadAd() { loadedSlotIds.add(adSlot != null ? adSlot.slotId : null); }
    public static class Builder {
        private final com.hihonor.adsdk.picturetextad.PictureTextAdLoad load = new com.hihonor.adsdk.picturetextad.PictureTextAdLoad();
        public Builder() {  }
        public com.hihonor.adsdk.picturetextad.PictureTextAdLoad build() { return load; }
        public com.hihonor.adsdk.picturetextad.PictureTextAdLoad.Builder setAdSlot(com.hihonor.adsdk.base.AdSlot p0) { load.adSlot = p0; return this; }
        public com.hihonor.adsdk.picturetextad.PictureTextAdLoad.Builder setPictureTextAdLoadListener(java.lang.Object p0) { return this; }
    }
}
