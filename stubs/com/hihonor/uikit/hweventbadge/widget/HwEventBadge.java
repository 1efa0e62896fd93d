// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwEventBadge, a plain View with the members the app calls.
package com.hihonor.uikit.hweventbadge.widget;

public class HwEventBadge extends android.view.View {
    public HwEventBadge(android.content.Context p0) { super(p0); }
    public HwEventBadge(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwEventBadge(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void setCount(int p0) {  }
    public void setMode(int p0) {  }
}
