// Stand-in for an unserved vendor SDK/library (ad SDK copy of the UI kit): HwProgressButton, a plain FrameLayout with the members the app calls.
package com.hihonor.adsdk.uikit.phone.hwprogressbutton.widget;

public class HwProgressButton extends android.widget.FrameLayout {
    private android.widget.TextView percentage;
    public HwProgressButton(android.content.Context p0) { super(p0); }
    public HwProgressButton(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwProgressButton(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void a(int p0) {  }
    public void b() {  }
    public void c() {  }
    /** The label inside the button that shows its text or the percentage (made on first use). */
    public android.widget.TextView getPercentage() {
        if (percentage == null) {
            percentage = new android.widget.TextView(getContext());
            addView(percentage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
        return percentage;
    }
    public int getProgress() { return 0; }
    public int getState() { return 0; }
    public void setIdleText(java.lang.String p0) {  }
    public void setPauseText(java.lang.String p0) {  }
    public void setProgress(int p0) {  }
}
