// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): VideoViewHolder, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.picturetextad.holder;

public class VideoViewHolder {
    public static void f(com.hihonor.adsdk.picturetextad.holder.VideoViewHolder p0, android.view.View p1) {  }
    public java.lang.Object onViewClick(android.view.View p0) { return null; }
    public static void onViewClick(com.hihonor.adsdk.picturetextad.holder.VideoViewHolder p0, android.view.View p1) {  }
}
