/*
 * Declares the binding for the item_featured_grid_hos_service layout: six views as final fields,
 * plus a bindable FeaturedService held in mService. Callers set the service through the abstract
 * setService, which the implementation uses to mark the binding dirty and schedule a rebind.
 * getService just returns the stored field. The static bind and inflate overloads resolve to this
 * layout id, and the ones without a component fill in DataBindingUtil's default.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService;
import com.hihonor.servicecenter.feature_fastapp.R;

public abstract class ItemFeaturedGridHosServiceBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigning this field directly skips the dirty bit and the rebind that setService performs.
     */
    @Bindable
    public FeaturedService mService;

    public final com.hihonor.servicecore.iconview.view.DownloadIconView downloadTag;

    public final com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout exposureLayout;

    public final com.hihonor.hos.api.operation.views.MonitorView featureMonitorView;

    public final android.widget.FrameLayout flIvContainer;

    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView ivServiceIcon;

    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvServiceName;

    /**
     * The arguments follow the order in which the implementation casts its bindings array; there,
     * featureMonitorView is the layout root.
     */
    public ItemFeaturedGridHosServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hihonor.servicecore.iconview.view.DownloadIconView downloadTag
        , com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout exposureLayout
        , com.hihonor.hos.api.operation.views.MonitorView featureMonitorView
        , android.widget.FrameLayout flIvContainer
        , com.hihonor.uikit.phone.hwimageview.widget.HwImageView ivServiceIcon
        , com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvServiceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadTag = downloadTag;
        this.exposureLayout = exposureLayout;
        this.featureMonitorView = featureMonitorView;
        this.flIvContainer = flIvContainer;
        this.ivServiceIcon = ivServiceIcon;
        this.tvServiceName = tvServiceName;
    }

    /**
     * Implementations must record the change so that the next executeBindings copies the service
     * name into tvServiceName.
     */
    public abstract void setService(@Nullable FeaturedService service);

    /**
     * Returns whatever was last stored, which may be null.
     */
    public FeaturedService getService() {
        return mService;
    }

    @NonNull
    public static ItemFeaturedGridHosServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeaturedGridHosServiceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view's layout id is item_featured_grid_hos_service.
        return (ItemFeaturedGridHosServiceBinding)bind(component, view, R.layout.item_featured_grid_hos_service);
    }

    @NonNull
    public static ItemFeaturedGridHosServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeaturedGridHosServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeaturedGridHosServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFeaturedGridHosServiceBinding)inflateInternal(inflater, R.layout.item_featured_grid_hos_service, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFeaturedGridHosServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemFeaturedGridHosServiceBinding)inflateInternal(inflater, R.layout.item_featured_grid_hos_service, null, false, component);
    }
}
