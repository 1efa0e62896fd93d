// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): CountdownView, a plain TextView with the members the app calls.
package com.hihonor.adsdk.base.widget.base;

public class CountdownView extends android.widget.TextView {
    public CountdownView(android.content.Context p0) { super(p0); }
    public CountdownView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public CountdownView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public static void a(com.hihonor.adsdk.base.widget.base.CountdownView p0, android.view.View p1) {  }
}
