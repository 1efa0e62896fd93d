// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BigPictureAdViewHolder, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.picturetextad.holder;

public class BigPictureAdViewHolder {
    public static void bindAd(com.hihonor.adsdk.picturetextad.holder.BigPictureAdViewHolder p0, com.hihonor.adsdk.base.api.BaseAd p1) {  }
}
