// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BaseAdRootView, a plain FrameLayout with the members the app calls.
package com.hihonor.adsdk.base.view.root;

public class BaseAdRootView<T> extends android.widget.FrameLayout {
    public BaseAdRootView(android.content.Context p0) { super(p0); }
    public BaseAdRootView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public BaseAdRootView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void handleAdClick(android.view.View p0) {  }
    public void bindAd(T p0) {  }
}
