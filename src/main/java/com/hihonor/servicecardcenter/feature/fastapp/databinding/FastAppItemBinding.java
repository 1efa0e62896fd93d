/*
 * Holds the views of the fast_app_item layout and one bound FastApp, plus static factories that
 * inflate the layout or bind an existing view to it. Overloads without a component argument fill
 * in DataBindingUtil's default component and forward to the ones that pass R.layout.fast_app_item
 * to ViewDataBinding. Unlike the edit and DIY variants, it holds no editState view. The FastApp
 * reaches the views only through the abstract setFastApp that FastAppItemBindingImpl implements.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * feature_fastapp.
 */
public abstract class FastAppItemBinding extends ViewDataBinding {
    @NonNull
    public final ExposureLinearLayout exposureLinearLayout;
    @NonNull
    public final RelativeLayout fastAppDesc;
    @NonNull
    public final HwImageView fastappIcon;
    @NonNull
    public final RelativeLayout fastappIconLayout;
    @NonNull
    public final HwTextView fastappName;
    /**
     * Direct assignment bypasses the dirty bit set in setFastApp, so the views are not refreshed.
     */
    @Bindable
    public FastApp mFastApp;

    @SuppressWarnings({"checkstyle:definitiontypesizecount"})
    public FastAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExposureLinearLayout exposureLinearLayout, RelativeLayout fastAppDesc, HwImageView fastappIcon,
            RelativeLayout fastappIconLayout, HwTextView fastappName) {
        // The implementation passes 0 here because it observes nothing inside FastApp.
        super(_bindingComponent, _root, _localFieldCount);
        this.exposureLinearLayout = exposureLinearLayout;
        this.fastAppDesc = fastAppDesc;
        this.fastappIcon = fastappIcon;
        this.fastappIconLayout = fastappIconLayout;
        this.fastappName = fastappName;
    }

    @NonNull
    public static FastAppItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FastAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FastAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fast_app_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FastAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fast_app_item, null, false, component);
    }

    public static FastAppItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FastAppItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fast_app_item.
        return (FastAppItemBinding) ViewDataBinding.bind(component, view, R.layout.fast_app_item);
    }

    @Nullable
    public FastApp getFastApp() {
        return mFastApp;
    }

    /**
     * An implementation must store the app and request a rebind for the views to change.
     */
    public abstract void setFastApp(@Nullable FastApp fastApp);
}
