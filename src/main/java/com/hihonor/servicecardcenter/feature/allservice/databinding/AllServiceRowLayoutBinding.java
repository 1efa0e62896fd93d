/*
 * Declares the typed binding for one row of the all-services list, with six view references and no
 * bindable variables. The constructor stores the views the concrete subclass found. The static
 * inflate and bind factories return instances for R.layout.all_service_row_layout through
 * ViewDataBinding.
 */
package com.hihonor.servicecardcenter.feature.allservice.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_all_service.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class AllServiceRowLayoutBinding extends ViewDataBinding {

    @NonNull
    @SuppressLint({"NonConstantResourceId"})
    public final ExposureConstraintLayout allServiceItem;

    @NonNull
    public final ConstraintLayout allServiceLl;

    @NonNull
    public final View divider;

    @NonNull
    public final HwImageView icRightGrey;

    /**
     * This type comes from com.hihonor.uikit.hwimageview, a different package from the phone
     * HwImageView used by icRightGrey, so the two image fields are not interchangeable.
     */
    @NonNull
    public final com.hihonor.uikit.hwimageview.widget.HwImageView serviceIcon;

    @NonNull
    public final HwTextView serviceTitle;

    /**
     * The fields are final and set only here, in parameter order. The subclass decides which
     * mapped view fills each one.
     */
    public AllServiceRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ExposureConstraintLayout allServiceItem, ConstraintLayout allServiceLl, View divider, HwImageView icRightGrey, com.hihonor.uikit.hwimageview.widget.HwImageView serviceIcon, HwTextView serviceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allServiceItem = allServiceItem;
        this.allServiceLl = allServiceLl;
        this.divider = divider;
        this.icRightGrey = icRightGrey;
        this.serviceIcon = serviceIcon;
        this.serviceTitle = serviceTitle;
    }

    @NonNull
    public static AllServiceRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null. When attachToRoot is true, the inflated row is added to root.
     */
    @NonNull
    public static AllServiceRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AllServiceRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AllServiceRowLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.all_service_row_layout, root, attachToRoot, component);
    }

    /**
     * Takes an explicit binding component in place of DataBindingUtil's default, with no parent
     * and no attachment.
     */
    @NonNull
    @Deprecated
    public static AllServiceRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AllServiceRowLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.all_service_row_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating another.
     */
    public static AllServiceRowLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllServiceRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AllServiceRowLayoutBinding) ViewDataBinding.bind(component, view, R.layout.all_service_row_layout);
    }
}
