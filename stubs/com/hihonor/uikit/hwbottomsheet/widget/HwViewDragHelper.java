// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwViewDragHelper, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hwbottomsheet.widget;

public class HwViewDragHelper {
    public java.lang.Object activePointerId;
    public int animateType;
    public static java.lang.Object animatorDurationScale;
    public java.lang.Object callback;
    public int capturedView;
    public java.lang.Object coverView;
    public float dampingFactor;
    public int dragState;
    public java.lang.Object initialMotionX;
    public java.lang.Object initialMotionY;
    public boolean needUpdateHeightInAnimation;
    public java.lang.Object parentView;
    public boolean releaseInProgress;
    public java.lang.Object scroller;
    public java.lang.Object setIdleRunnable;
    public boolean springInterpolatorEnabled;
    public float touchSlop;
    public java.lang.Object updatedFinalTop;
    public java.lang.Object velocityTracker;
    public HwViewDragHelper(android.content.Context p0, java.lang.Object p1, java.lang.Object p2) {  }
    public void abort() {  }
    public void cancel() {  }
    public void checkEdgeTouched(int p0) {  }
    public boolean checkTouchSlop(android.view.View p0, float p1, float p2) { return false; }
    public void clearMotionHistory(int p0) {  }
    public void dragTo(int p0, int p1, int p2, int p3) {  }
    public android.view.View findTopChildUnder(int p0, int p1) { return null; }
    public boolean forceSettleCapturedViewAt(int p0, int p1, int p2, int p3) { return false; }
    public boolean isValidPointer(int p0, java.lang.Object p1, java.lang.Object p2) { return false; }
    public void processTouchEvent(android.view.MotionEvent p0, boolean p1) {  }
    public void reportNewEdgeDrags(float p0, float p1, int p2) {  }
    public void saveInitialMotion(float p0, float p1, int p2) {  }
    public void saveLastMotion(android.view.MotionEvent p0) {  }
    public void setDragState(int p0) {  }
    public void tryCaptureViewForDrag(android.view.View p0, int p1) {  }
    public static interface Callback {
    }
}
