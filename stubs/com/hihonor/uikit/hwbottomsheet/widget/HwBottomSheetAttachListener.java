// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwBottomSheetAttachListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hwbottomsheet.widget;

import android.view.View;

public class HwBottomSheetAttachListener implements View.OnAttachStateChangeListener {
    public HwBottomSheetAttachListener(View view, boolean isDragView) {  }
    @Override public void onViewAttachedToWindow(View v) {  }
    @Override public void onViewDetachedFromWindow(View v) {  }
}
