/*
 * Binds the category_item_grid cell, exposing the download icon, image container, text container,
 * category text, service icon and service name as final fields. Every static inflate and bind
 * overload resolves to R.layout.category_item_grid. The overloads without a component argument
 * pass DataBindingUtil's default component, and the others pass the caller's component through.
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

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.servicecore.iconview.view.DownloadIconView;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class CategoryItemGridBinding extends ViewDataBinding {
    @NonNull
    public final DownloadIconView downloadIcon;

    @NonNull
    public final ExposureFrameLayout flImgContainer;

    @NonNull
    public final LinearLayout llTextContainer;

    @NonNull
    public final HwTextView serviceCategory;

    @NonNull
    public final HwImageView serviceIcon;

    @NonNull
    public final HwTextView serviceName;

    /**
     * Takes the six views already located by the caller and stores them in declaration order.
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    public CategoryItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DownloadIconView downloadIcon, ExposureFrameLayout flImgContainer,
            LinearLayout llTextContainer, HwTextView serviceCategory, HwImageView serviceIcon,
            HwTextView serviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadIcon = downloadIcon;
        this.flImgContainer = flImgContainer;
        this.llTextContainer = llTextContainer;
        this.serviceCategory = serviceCategory;
        this.serviceIcon = serviceIcon;
        this.serviceName = serviceName;
    }

    @NonNull
    public static CategoryItemGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the cell is not attached and its root layout parameters
        // from XML are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryItemGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters. When it is true, the
        // cell is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryItemGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument component overload, so all of
        // them use the same layout resource.
        return ViewDataBinding.<CategoryItemGridBinding>inflateInternal(inflater, R.layout.category_item_grid, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CategoryItemGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CategoryItemGridBinding>inflateInternal(inflater, R.layout.category_item_grid, null, false, component);
    }

    public static CategoryItemGridBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, and that view must be the root of
        // category_item_grid.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryItemGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view and layout is a
        // CategoryItemGridBinding.
        return (CategoryItemGridBinding)bind(component, view, R.layout.category_item_grid);
    }
}
