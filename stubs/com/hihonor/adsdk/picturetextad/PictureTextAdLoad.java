// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): PictureTextAdLoad, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.picturetextad;

public class PictureTextAdLoad {
    public void loadAd() {  }
    public static class Builder {
        public Builder() {  }
        public com.hihonor.adsdk.picturetextad.PictureTextAdLoad build() { return new com.hihonor.adsdk.picturetextad.PictureTextAdLoad(); }
        public com.hihonor.adsdk.picturetextad.PictureTextAdLoad.Builder setAdSlot(com.hihonor.adsdk.base.AdSlot p0) { return this; }
        public com.hihonor.adsdk.picturetextad.PictureTextAdLoad.Builder setPictureTextAdLoadListener(java.lang.Object p0) { return this; }
    }
}
