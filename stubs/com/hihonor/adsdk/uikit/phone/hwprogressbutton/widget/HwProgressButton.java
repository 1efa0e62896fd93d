// Stand-in for an unserved vendor SDK/library (ad SDK copy of the UI kit): HwProgressButton, a plain FrameLayout with the members the app calls.
package com.hihonor.adsdk.uikit.phone.hwprogressbutton.widget;

public class HwProgressButton extends android.widget.FrameLayout {
    public HwProgressButton(android.content.Context p0) { super(p0); }
    public HwProgressButton(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwProgressButton(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void a(int p0) {  }
    public void b() {  }
    public void c() {  }
    public java.lang.Object getPercentage() { return null; }
    public int getProgress() { return 0; }
    public int getState() { return 0; }
    public void setIdleText(java.lang.String p0) {  }
    public void setPauseText(java.lang.String p0) {  }
    public void setProgress(int p0) {  }
}
