// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdFlagCloseView, a plain LinearLayout with the members the app calls.
package com.hihonor.adsdk.base.widget.base;

public class AdFlagCloseView extends android.widget.LinearLayout {
    public AdFlagCloseView(android.content.Context p0) { super(p0); }
    public AdFlagCloseView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public AdFlagCloseView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public static void a(com.hihonor.adsdk.base.widget.base.AdFlagCloseView p0, android.view.View p1) {  }
    public static void b(com.hihonor.adsdk.base.widget.base.AdFlagCloseView p0) {  }
}
