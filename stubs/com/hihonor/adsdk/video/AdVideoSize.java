// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdVideoSize, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.video;

public class AdVideoSize {
    public AdVideoSize(int p0, int p1) {  }
}
