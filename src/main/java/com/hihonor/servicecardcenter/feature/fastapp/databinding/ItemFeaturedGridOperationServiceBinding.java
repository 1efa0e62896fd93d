/*
 * Declares the binding for the item_featured_grid_operation_service layout. It has the same six
 * view fields and bindable FeaturedService as ItemFeaturedGridHosServiceBinding, but is tied to
 * its own layout id. Callers hand in the service through the abstract setService, the
 * implementation decides how it reaches the views, and getService returns the stored value. Static
 * bind overloads wrap an inflated view and inflate overloads create one; those without a component
 * supply DataBindingUtil's default before delegating.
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

public abstract class ItemFeaturedGridOperationServiceBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The field itself carries no change tracking, so a direct assignment notifies nothing and
     * schedules no pass.
     */
    @Bindable
    public FeaturedService mService;

    /**
     * The view fields are final and fixed at construction; each holds the view passed into the
     * constructor.
     */
    public final com.hihonor.servicecore.iconview.view.DownloadIconView downloadTag;

    public final com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout exposureLayout;

    public final com.hihonor.hos.api.operation.views.MonitorView featureMonitorView;

    public final android.widget.FrameLayout flIvContainer;

    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView ivServiceIcon;

    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvServiceName;

    /**
     * _localFieldCount tells the base class how many observable slots the implementation will
     * register.
     */
    public ItemFeaturedGridOperationServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Implementations decide how the new service is recorded and when the views refresh.
     */
    public abstract void setService(@Nullable FeaturedService service);

    /**
     * May return null if no service has been set.
     */
    public FeaturedService getService() {
        return mService;
    }

    @NonNull
    public static ItemFeaturedGridOperationServiceBinding bind(@NonNull View view) {
        // The view must come from item_featured_grid_operation_service for the cast in the next
        // overload to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeaturedGridOperationServiceBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemFeaturedGridOperationServiceBinding)bind(component, view, R.layout.item_featured_grid_operation_service);
    }

    @NonNull
    public static ItemFeaturedGridOperationServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeaturedGridOperationServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot) {
        // Passes the default component through to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeaturedGridOperationServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFeaturedGridOperationServiceBinding)inflateInternal(inflater, R.layout.item_featured_grid_operation_service, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFeaturedGridOperationServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root gets no layout parameters from a parent until it is added
        // somewhere.
        return (ItemFeaturedGridOperationServiceBinding)inflateInternal(inflater, R.layout.item_featured_grid_operation_service, null, false, component);
    }
}
