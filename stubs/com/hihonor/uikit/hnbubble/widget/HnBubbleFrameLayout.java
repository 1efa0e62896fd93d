// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnBubbleFrameLayout, a plain FrameLayout with the members the app calls.
package com.hihonor.uikit.hnbubble.widget;

public class HnBubbleFrameLayout extends android.widget.FrameLayout {
    public HnBubbleFrameLayout(android.content.Context p0) { super(p0); }
    public HnBubbleFrameLayout(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HnBubbleFrameLayout(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public static void b(com.hihonor.uikit.hnbubble.widget.HnBubbleFrameLayout p0) {  }
    /** Layout and placement state that the kit's bubble pop reads and sets. */
    public int mLayoutId;
    public boolean mIsShowAnim;
    public long mAnimDuration;
    public android.view.View mAnchorView;
    public int mWidth;
    public int mHeight;
    public int mBubblePopOffsetX;
    public int mBubbleOffsetY;
    public android.graphics.RectF mAnchorRectF = new android.graphics.RectF();
    public boolean mIsShadowEnabled;
    public int mShadowElevation;
    public int mShadowOffsetX;
    public int mShadowOffsetY;
    /** Shows the bubble view (plain: visible). */
    public void show() { setVisibility(VISIBLE); }
    /** Hides the bubble view (plain: gone). */
    public void dismiss() { setVisibility(GONE); }
    public void setBubbleAlpha(float alpha) { setAlpha(alpha); }
    public void setIsShowAnim(boolean isShowAnim) { mIsShowAnim = isShowAnim; }
    public HnBubbleFrameLayout setShadowBaseType(int shadowBaseType) { return this; }
    public HnBubbleFrameLayout setShadowLevel(int shadowLevel) { return this; }
    public HnBubbleFrameLayout setShadowElevation(int shadowElevation) { mShadowElevation = shadowElevation; return this; }
    public HnBubbleFrameLayout setShadowOffsetX(int shadowOffsetX) { mShadowOffsetX = shadowOffsetX; return this; }
    public HnBubbleFrameLayout setShadowOffsetY(int shadowOffsetY) { mShadowOffsetY = shadowOffsetY; return this; }
    public HnBubbleFrameLayout setShowShadow(boolean isShadow) { mIsShadowEnabled = isShadow; return this; }
    /** Anchor view of the bubble (plain: stored). */
    public HnBubbleFrameLayout setAnchorView(android.view.View anchor) { mAnchorView = anchor; return this; }
    /** Bubble text (plain: ignored). */
    public HnBubbleFrameLayout setMessage(CharSequence message) { return this; }
    /** Arrow side (plain: ignored). */
    public HnBubbleFrameLayout setArrowDirection(HnBubbleStyle.ArrowDirection direction) { return this; }
    /** Vertical offset (plain: stored). */
    public HnBubbleFrameLayout setBubbleOffsetY(int offsetY) { mBubbleOffsetY = offsetY; return this; }
    /** First button text and click (plain: ignored). */
    public HnBubbleFrameLayout setFirstButton(CharSequence text, android.view.View.OnClickListener listener) { return this; }
    /** Cancel button click (plain: ignored). */
    public HnBubbleFrameLayout setCancelButton(android.view.View.OnClickListener listener) { return this; }
    public boolean getBlurStatus() { return false; }
    public java.lang.Object getBubblePath() { return null; }
    public java.lang.Object getBubbleRadius() { return null; }
    public void inflateBubbleLayout() {  }
    public boolean isDismissAnimRunning() { return false; }
    public boolean isShowAnimRunning() { return false; }
    public void setBackgroundAlpha(float p0) {  }
    public void setBlurPaintPercentage(float p0) {  }
    public void setBlurStatus(boolean p0) {  }
    public void setBluredPressPaintPercentage(float p0) {  }
    public void setViewBlurEnable(boolean p0) {  }
    public void updateBubbleLayout(boolean p0) {  }
}
