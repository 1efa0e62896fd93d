/*
 * Declares the typed binding for the introduce layout, exposing its dots page indicator and
 * auto-height pager as final fields that a subclass constructor fills in. Every inflate and bind
 * overload ends in the data binding library with R.layout.layout_introduce_view. The overloads
 * without a component argument pass DataBindingUtil's default component and then delegate. Callers
 * can inflate a detached view, inflate into a parent, or wrap a view tree that already exists.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.introduce.AutoHeightViewPager;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.hwdotspageindicator.widget.HwDotsPageIndicator;

public abstract class LayoutIntroduceViewBinding extends ViewDataBinding {
    public final HwDotsPageIndicator indicatorIntroduce;
    public final AutoHeightViewPager vpIntroduceDialog;

    /**
     * The two views are passed in already found in the tree, so this class never searches for them
     * itself.
     */
    public LayoutIntroduceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      HwDotsPageIndicator indicatorIntroduce, AutoHeightViewPager vpIntroduceDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorIntroduce = indicatorIntroduce;
        this.vpIntroduceDialog = vpIntroduceDialog;
    }

    /**
     * Delegates to the component overload below, so the view is inflated with a null parent and is
     * not attached.
     */
    public static LayoutIntroduceViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIntroduceViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, Object component) {
        return (LayoutIntroduceViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_introduce_view,
                root, attachToRoot, component);
    }

    /**
     * Non-deprecated entry point for inflating into a parent; attachToRoot decides whether the
     * view is added to root immediately.
     */
    public static LayoutIntroduceViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIntroduceViewBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutIntroduceViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_introduce_view,
                null, false, component);
    }

    /**
     * Wraps an existing view tree inflated from layout_introduce_view instead of inflating a new
     * one.
     */
    public static LayoutIntroduceViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIntroduceViewBinding bind(View view, Object component) {
        return (LayoutIntroduceViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_introduce_view);
    }
}
