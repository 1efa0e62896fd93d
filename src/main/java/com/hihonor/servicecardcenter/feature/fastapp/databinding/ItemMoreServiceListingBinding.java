/*
 * Abstract binding for the more-services listing item, exposing thirteen views plus a bindable
 * FeaturedService. Callers get an instance from the bind or inflate helpers, which pass
 * R.layout.item_more_service_listing to the base class and cast the result, then assign data
 * through setService. The concrete subclass turns a setService call into a dirty bit and a
 * scheduled rebind. getService only returns the stored field.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.servicecore.iconview.view.DownloadIconView;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemMoreServiceListingBinding extends ViewDataBinding {

    @NonNull
    public final HwButton btOpen;
    @NonNull
    public final DownloadIconView downloadIcon;
    @NonNull
    public final ExposureConstraintLayout exposureLayout;
    @NonNull
    public final FrameLayout flIvContainer;
    @NonNull
    public final HwTextView gameServiceName;
    @NonNull
    public final HwImageView ivServiceIcon;
    @NonNull
    public final HwImageView ivSort;
    @NonNull
    public final LinearLayout llDescRoot;
    @NonNull
    public final FrameLayout llSort;
    @NonNull
    public final HwTextView tvBrief;
    @NonNull
    public final HwTextView tvLeafcategoryname;
    @NonNull
    public final HwTextView tvSort;
    @NonNull
    public final View vDivider;
    /**
     * Written by the subclass's setService, which also sets the dirty bit and requests a rebind.
     * Assigning the field directly skips both, so the view would keep showing the old name.
     */
    @Bindable
    public FeaturedService mService;

    /**
     * The subclass in this document passes 0 for localFieldCount. The service is a plain variable,
     * not an observed field.
     */
    public ItemMoreServiceListingBinding(Object bindingComponent, View root, int localFieldCount, HwButton btOpen,
        DownloadIconView downloadIcon, ExposureConstraintLayout exposureLayout, FrameLayout flIvContainer,
        HwTextView gameServiceName, HwImageView ivServiceIcon, HwImageView ivSort, LinearLayout llDescRoot,
        FrameLayout llSort, HwTextView tvBrief, HwTextView tvLeafcategoryname, HwTextView tvSort, View vDivider) {
        super(bindingComponent, root, localFieldCount);
        this.btOpen = btOpen;
        this.downloadIcon = downloadIcon;
        this.exposureLayout = exposureLayout;
        this.flIvContainer = flIvContainer;
        this.gameServiceName = gameServiceName;
        this.ivServiceIcon = ivServiceIcon;
        this.ivSort = ivSort;
        this.llDescRoot = llDescRoot;
        this.llSort = llSort;
        this.tvBrief = tvBrief;
        this.tvLeafcategoryname = tvLeafcategoryname;
        this.tvSort = tvSort;
        this.vDivider = vDivider;
    }

    /**
     * Binds an existing root view of R.layout.item_more_service_listing using the default component.
     *
     * @param views root view of the layout
     * @return ItemMoreServiceListingBinding
     */
    public static ItemMoreServiceListingBinding bind(View views) {
        return bind(views, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMoreServiceListingBinding bind(View views, Object bindingComponent) {
        // Returns the binding for a view inflated from this layout. Any other layout makes the
        // cast fail.
        return (ItemMoreServiceListingBinding) bind(bindingComponent, views, R.layout.item_more_service_listing);
    }

    /**
     * Inflates R.layout.item_more_service_listing using the default component.
     *
     * @param inflater an inflater to create the views of R.layout.item_more_service_listing
     * @return ItemMoreServiceListingBinding
     */
    public static ItemMoreServiceListingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root gives the layout parameters, and attachToRoot decides whether the inflated view is also
     * added to it.
     */
    public static ItemMoreServiceListingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMoreServiceListingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (ItemMoreServiceListingBinding) inflateInternal(inflater, R.layout.item_more_service_listing, root,
            attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemMoreServiceListingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent the returned root is detached, and the caller must attach it.
        return (ItemMoreServiceListingBinding) inflateInternal(inflater, R.layout.item_more_service_listing, null,
            false, bindingComponent);
    }

    /**
     * Implementations store the item and schedule a rebind. null is allowed and is bound as an
     * absent service.
     */
    public abstract void setService(@Nullable FeaturedService item);

    @Nullable
    public FeaturedService getService() {
        // Returns the last value given to setService, or null if none was set.
        return mService;
    }
}
