/*
 * Abstract binding for the activity_kk_mixed_module layout. It exposes ten view references: a
 * PullDown2EnlargeRecycleView list, a toolbar with back arrow and title, a notice view, and a
 * bottom explore button with its container, gradient view and background. No bindable variables
 * are declared, so callers use it only to inflate or bind the layout and reach views through its
 * fields. Every static factory ends in ViewDataBinding with R.layout.activity_kk_mixed_module.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.widget.recycleview.PullDown2EnlargeRecycleView;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ActivityKkMixedModuleBinding extends ViewDataBinding {

    @NonNull

    public final FrameLayout btBackground;

    @NonNull

    public final LinearLayout btContainer;

    @NonNull

    public final HwButton btExplore;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull

    public final View buttonGradient;

    @NonNull

    public final HwImageView ivBack;

    @NonNull

    public final LinearLayout llToolbarContainer;

    @NonNull

    public final NoticeView noticeView;

    /**
     * The layout's root, which the concrete binding takes from slot 0.
     */
    @NonNull

    public final FrameLayout rootLayout;

    @NonNull

    public final PullDown2EnlargeRecycleView rvKkMixContent;

    @NonNull

    public final HwTextView tvTitle;

    /**
     * Stores the ten views in the order the concrete binding passes them.
     */
    public ActivityKkMixedModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout btBackground, LinearLayout btContainer, HwButton btExplore, View buttonGradient, HwImageView ivBack, LinearLayout llToolbarContainer, NoticeView noticeView, FrameLayout rootLayout, PullDown2EnlargeRecycleView rvKkMixContent, HwTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBackground = btBackground;
        this.btContainer = btContainer;
        this.btExplore = btExplore;
        this.buttonGradient = buttonGradient;
        this.ivBack = ivBack;
        this.llToolbarContainer = llToolbarContainer;
        this.noticeView = noticeView;
        this.rootLayout = rootLayout;
        this.rvKkMixContent = rvKkMixContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityKkMixedModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, inflating without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKkMixedModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKkMixedModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout resolving to a binding of this type.
        return (ActivityKkMixedModuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kk_mixed_module, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityKkMixedModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach, so the returned root is detached.
        return (ActivityKkMixedModuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kk_mixed_module, null, false, component);
    }

    public static ActivityKkMixedModuleBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_kk_mixed_module layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKkMixedModuleBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding produces for the view and this layout id.
        return (ActivityKkMixedModuleBinding) ViewDataBinding.bind(component, view, R.layout.activity_kk_mixed_module);
    }
}
