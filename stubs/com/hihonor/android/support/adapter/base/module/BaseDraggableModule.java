// Stand-in for an unserved vendor SDK/library (support/feedback kit): drag support of BaseQuickAdapter; rows are not draggable here.
package com.hihonor.android.support.adapter.base.module;

public class BaseDraggableModule {
    public static boolean a(BaseDraggableModule module, android.view.View view, android.view.MotionEvent event) { return false; }
}
