/*
 * Binds the activity_home_recent_more_services layout, exposing six of its views as final fields.
 * Every static inflate and bind overload ends in the same layout resource. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ActivityHomeRecentMoreServicesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout gameMoreToolbarContainer;

    @NonNull
    public final LinearLayout hnBlurBottom;

    @NonNull
    public final HwImageView ivBack;

    @NonNull
    public final NoticeView noticeView;

    @NonNull
    public final HwRecyclerView rvMoreServices;

    @NonNull
    public final HwTextView tvCategoryName;

    /**
     * Takes views the caller has already located and stores them unchanged. _localFieldCount is
     * the number of observable fields the binding tracks, and the subclass passes 0.
     */
    public ActivityHomeRecentMoreServicesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout gameMoreToolbarContainer,
            LinearLayout hnBlurBottom, HwImageView ivBack, NoticeView noticeView,
            HwRecyclerView rvMoreServices, HwTextView tvCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameMoreToolbarContainer = gameMoreToolbarContainer;
        this.hnBlurBottom = hnBlurBottom;
        this.ivBack = ivBack;
        this.noticeView = noticeView;
        this.rvMoreServices = rvMoreServices;
        this.tvCategoryName = tvCategoryName;
    }

    @NonNull
    public static ActivityHomeRecentMoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeRecentMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeRecentMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeRecentMoreServicesBinding>inflateInternal(inflater, R.layout.activity_home_recent_more_services, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHomeRecentMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the layout parameters of the XML root
        // element.
        return ViewDataBinding.<ActivityHomeRecentMoreServicesBinding>inflateInternal(inflater, R.layout.activity_home_recent_more_services, null, false, component);
    }

    public static ActivityHomeRecentMoreServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeRecentMoreServicesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout, or the lookup does not yield this binding
        // type.
        return (ActivityHomeRecentMoreServicesBinding)bind(component, view, R.layout.activity_home_recent_more_services);
    }
}
