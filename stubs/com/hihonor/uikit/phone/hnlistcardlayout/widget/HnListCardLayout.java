// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnListCardLayout, a plain LinearLayout with the members the app calls.
package com.hihonor.uikit.phone.hnlistcardlayout.widget;

public class HnListCardLayout extends android.widget.LinearLayout {
    public HnListCardLayout(android.content.Context p0) { super(p0); }
    public HnListCardLayout(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HnListCardLayout(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void setCardType(int p0) {  }
}
