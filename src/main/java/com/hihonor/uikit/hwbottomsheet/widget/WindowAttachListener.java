/*
 * Applies blur and mask-colour settings to a chosen view when a watched view is attached to a
 * window. It calls WindowManagerEx methods by reflection through HwReflectUtil, passing null as
 * the target object. The expanded flag fixed at construction picks the blur progress and whether a
 * blur mode is set.
 */
package com.hihonor.uikit.hwbottomsheet.widget;

import android.view.View;

import com.hihonor.uikit.hwcommon.utils.HwReflectUtil;

/**
 * 窗口附加监听器
 */
public final class WindowAttachListener implements View.OnAttachStateChangeListener {
    private final View targetView;
    private final boolean expanded;

    /**
     * 初始化对象
     *
     * @param view 目标视图
     * @param isExpand 是否展开
     */
    public WindowAttachListener(View view, boolean isExpand) {
        this.targetView = view;
        this.expanded = isExpand;
    }

    /**
     * Acts on targetView, not on the view passed in. Blur progress is 1.0 when expanded and 0.01
     * when not, and the mask colour is always enabled.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
        // 设置模糊进度
        HwReflectUtil.callMethod(null, "setBlurProgress", new Class[]{View.class, float.class},
            new Object[]{targetView, expanded ? 1.0f : 0.01f}, "com.hihonor.android.view.WindowManagerEx");
        // 启用遮罩颜色
        HwReflectUtil.callMethod(null, "setMaskColorEnabled", new Class[]{View.class, boolean.class},
            new Object[]{targetView, Boolean.TRUE}, "com.hihonor.android.view.WindowManagerEx");
        // 未展开时设置模糊模式
        if (!expanded) {
            HwReflectUtil.callMethod(null, "setBlurMode", new Class[]{View.class, int.class},
                new Object[]{targetView, 1}, "com.hihonor.android.view.WindowManagerEx");
        }
    }

    /**
     * Nothing set on attach is undone when the view detaches.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        // 不实现此事件
    }
}
