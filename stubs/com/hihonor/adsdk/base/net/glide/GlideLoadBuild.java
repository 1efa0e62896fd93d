// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): GlideLoadBuild, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.net.glide;

public class GlideLoadBuild {
    public static void load(com.hihonor.adsdk.base.net.glide.GlideLoadBuild p0) {  }
}
