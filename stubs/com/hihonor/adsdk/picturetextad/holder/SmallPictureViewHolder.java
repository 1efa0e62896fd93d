// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): SmallPictureViewHolder, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.picturetextad.holder;

public class SmallPictureViewHolder {
    public static void e(com.hihonor.adsdk.picturetextad.holder.SmallPictureViewHolder p0, com.hihonor.adsdk.base.api.BaseAd p1) {  }
}
