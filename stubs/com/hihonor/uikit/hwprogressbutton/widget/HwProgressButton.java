// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwProgressButton, a plain FrameLayout with the members the app calls.
package com.hihonor.uikit.hwprogressbutton.widget;

public class HwProgressButton extends android.widget.FrameLayout {
    /** The label inside the button that shows its text or the percentage. */
    private final com.hihonor.uikit.hwtextview.widget.HwTextView percentage;
    public int progress;
    public HwProgressButton(android.content.Context p0) { super(p0); percentage = addLabel(); }
    public HwProgressButton(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); percentage = addLabel(); }
    public HwProgressButton(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); percentage = addLabel(); }
    private com.hihonor.uikit.hwtextview.widget.HwTextView addLabel() {
        com.hihonor.uikit.hwtextview.widget.HwTextView label = new com.hihonor.uikit.hwtextview.widget.HwTextView(getContext());
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        return label;
    }
    public com.hihonor.uikit.hwtextview.widget.HwTextView getPercentage() { return percentage; }
    public int getProgress() { return progress; }
    public int getState() { return 0; }
    public void incrementProgressBy(int p0) {  }
    public void resetUpdate() {  }
    public void setIdleText(java.lang.String p0) {  }
    public void setPauseText(java.lang.String p0) {  }
    public void setPercentageStaticTextColor(int p0) {  }
    public void setProgress(int p0) { progress = p0; }
    public void stop() {  }
}
