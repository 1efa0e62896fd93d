package com.dorbebex.noticeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbebex.noticeview.R$layout;

/**
 * Typed references for the top notice layout of the notice-view module: the settings text that
 * NetWorkNoticeTipView tells apart from other clicks.
 */
public abstract class WidgetNoticeInTopViewHosBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.TextView textSetting;
    public WidgetNoticeInTopViewHosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView textSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSetting = textSetting;
    }

    @NonNull
    public static WidgetNoticeInTopViewHosBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WidgetNoticeInTopViewHosBinding>inflateInternal(
                inflater, R$layout.widget_notice_in_top_view_hos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetNoticeInTopViewHosBinding bind(@NonNull View view) {
        return (WidgetNoticeInTopViewHosBinding)bind(DataBindingUtil.getDefaultComponent(), view, R$layout.widget_notice_in_top_view_hos);
    }
}
