/*
 * Abstract binding base for the activity_recent_more_services layout. It holds six view references
 * and declares no bindable variables, so it serves only as a typed view holder. The static inflate
 * and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The framework returns the concrete subclass, which fills these fields from its slot
 * array.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_fastapp.R;

public abstract class ActivityRecentMoreServicesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout gameMoreToolbarContainer;
    @NonNull
    public final android.widget.LinearLayout hnBlurBottom;
    @NonNull
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView ivBack;
    @NonNull
    public final com.hihonor.servicecardcenter.NoticeView noticeView;
    @NonNull
    public final com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView rvMoreServices;
    @NonNull
    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvCategoryName;

    /**
     * The views are stored as given. _localFieldCount passes through to the base, and the concrete
     * subclass uses 0 because nothing is observed.
     */
    public ActivityRecentMoreServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout gameMoreToolbarContainer
        , android.widget.LinearLayout hnBlurBottom
        , com.hihonor.uikit.phone.hwimageview.widget.HwImageView ivBack
        , com.hihonor.servicecardcenter.NoticeView noticeView
        , com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView rvMoreServices
        , com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvCategoryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameMoreToolbarContainer = gameMoreToolbarContainer;
        this.hnBlurBottom = hnBlurBottom;
        this.ivBack = ivBack;
        this.noticeView = noticeView;
        this.rvMoreServices = rvMoreServices;
        this.tvCategoryName = tvCategoryName;
    }
    /**
     * Delegates with the default binding component, so callers need not supply one.
     */
    @NonNull
    public static ActivityRecentMoreServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecentMoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the framework mapping this layout id to a subclass of this binding.
     */
    @NonNull
    @Deprecated
    public static ActivityRecentMoreServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityRecentMoreServicesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_recent_more_services, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ActivityRecentMoreServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result has no parent, so the caller adds the root to a hierarchy.
        return ((ActivityRecentMoreServicesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_recent_more_services, null, false, component));
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static ActivityRecentMoreServicesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecentMoreServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which concrete binding is built for the given view.
        return (ActivityRecentMoreServicesBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_recent_more_services);
    }
}
