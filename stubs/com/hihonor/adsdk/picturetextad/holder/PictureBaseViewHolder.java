// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): PictureBaseViewHolder, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.picturetextad.holder;

public class PictureBaseViewHolder {
    public static java.lang.Object A;
    protected android.content.Context mContext;
    protected android.widget.TextView mBrandTextView;
    protected android.view.View mDot;
    protected final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    protected android.view.View hnadsa;
    public PictureBaseViewHolder(android.view.View p0) { hnadsa = p0; mContext = p0 == null ? null : p0.getContext(); }
    public void bindData(com.hihonor.adsdk.base.api.BaseAd p0) {  }
    public void initBrand(com.hihonor.adsdk.base.api.BaseAd p0) {  }
    public void initDot(com.hihonor.adsdk.base.api.BaseAd p0) {  }
    public void loadImage(android.content.Context p0, com.hihonor.adsdk.base.api.BaseAd p1, java.lang.Object p2, int p3, android.widget.ImageView p4, com.hihonor.adsdk.base.bean.TrackUrl p5) {  }
    public static void c(com.hihonor.adsdk.base.api.BaseAd p0, android.view.View p1) {  }
    public static void d(com.hihonor.adsdk.base.api.BaseAd p0, android.view.View p1) {  }
    public static void e(java.lang.Object p0, com.hihonor.adsdk.base.api.BaseAd p1) {  }
    public android.widget.ImageView findView(int p0) { return null; }
    public java.lang.Object onViewClick(android.view.View p0) { return null; }
    public void requestDeveloperMaxWidth() {  }
    public void requestLayoutBrandMaxWidth() {  }
    public void setViewRatio(android.widget.ImageView p0, java.lang.String p1) {  }
}
