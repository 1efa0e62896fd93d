/*
 * Declares the views and view model field of the account-bind detail layout, plus static factories
 * that inflate or bind that layout; the concrete subclass fills the fields and does the binding
 * work. Each inflate overload without a component passes DataBindingUtil's default component.
 * Every path ends in inflateInternal or bind with R.layout.activity_account_bind_detail, so the
 * object returned is the binding for that one layout.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_person.R;

import unnamed.AccountViewModel;

public abstract class ActivityAccountBindDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView accountHeader;
    @NonNull
    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView bindContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bindRoot;
    @NonNull
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView cpIcon;
    @NonNull
    public final LinearLayout iconLayout;
    @NonNull
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView imgBack;
    @NonNull
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView imgRight;
    @NonNull
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView linkIcon;
    @NonNull
    public final LinearLayout lpTopView;
    @NonNull
    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView title;
    @NonNull
    public final com.hihonor.uikit.hwbutton.widget.HwButton unBindBtn;

    // Bindable data.
    @Bindable
    public AccountViewModel mViewModel;

    /**
     * Called by the subclass with views it has already found in the inflated tree;
     * _localFieldCount tells the base class how many observable slots to track.
     */
    public ActivityAccountBindDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hihonor.uikit.phone.hwimageview.widget.HwImageView accountHeader
        , com.hihonor.uikit.phone.hwtextview.widget.HwTextView bindContent
        , androidx.constraintlayout.widget.ConstraintLayout bindRoot
        , com.hihonor.uikit.phone.hwimageview.widget.HwImageView cpIcon
        , LinearLayout iconLayout
        , com.hihonor.uikit.phone.hwimageview.widget.HwImageView imgBack
        , com.hihonor.uikit.phone.hwimageview.widget.HwImageView imgRight
        , com.hihonor.uikit.phone.hwimageview.widget.HwImageView linkIcon
        , LinearLayout lpTopView
        , com.hihonor.uikit.phone.hwtextview.widget.HwTextView title
        , com.hihonor.uikit.hwbutton.widget.HwButton unBindBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountHeader = accountHeader;
        this.bindContent = bindContent;
        this.bindRoot = bindRoot;
        this.cpIcon = cpIcon;
        this.iconLayout = iconLayout;
        this.imgBack = imgBack;
        this.imgRight = imgRight;
        this.linkIcon = linkIcon;
        this.lpTopView = lpTopView;
        this.title = title;
        this.unBindBtn = unBindBtn;
    }

    /**
     * Implementations store the model and schedule a rebind; getViewModel returns the last value
     * stored, which may be null.
     */
    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAccountBindDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling with a null parent and the default component: the view is inflated
        // without a parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBindDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountBindDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument form below, and both go through
        // inflateInternal with this layout id.
        return ViewDataBinding.<ActivityAccountBindDetailBinding>inflateInternal(inflater, R.layout.activity_account_bind_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBindDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityAccountBindDetailBinding>inflateInternal(inflater, R.layout.activity_account_bind_detail, null, false, component);
    }
    @NonNull
    public static ActivityAccountBindDetailBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBindDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_account_bind_detail.
        return (ActivityAccountBindDetailBinding) bind(component, view, R.layout.activity_account_bind_detail);
    }
}
