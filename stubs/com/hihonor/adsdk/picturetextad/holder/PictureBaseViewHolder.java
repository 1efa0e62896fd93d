// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): PictureBaseViewHolder, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.picturetextad.holder;

public class PictureBaseViewHolder {
    public static java.lang.Object A;
    public PictureBaseViewHolder(android.view.View p0) {  }
    public static void c(com.hihonor.adsdk.base.api.BaseAd p0, android.view.View p1) {  }
    public static void d(com.hihonor.adsdk.base.api.BaseAd p0, android.view.View p1) {  }
    public static void e(java.lang.Object p0, com.hihonor.adsdk.base.api.BaseAd p1) {  }
    public android.widget.ImageView findView(int p0) { return null; }
    public java.lang.Object onViewClick(android.view.View p0) { return null; }
    public void requestDeveloperMaxWidth() {  }
    public void requestLayoutBrandMaxWidth() {  }
    public void setViewRatio(android.widget.ImageView p0, java.lang.String p1) {  }
}
