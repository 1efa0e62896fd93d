package com.hihonor.servicecardcenter.noticeview.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references for the top notice layout (widget_notice_in_top_view): the settings text that
 * NetWorkNoticeTipView tells apart from other clicks.
 */
public abstract class WidgetNoticeInTopViewBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.TextView textSetting;

    protected WidgetNoticeInTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView textSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSetting = textSetting;
    }
}
