/*
 * Base binding for the item_kk_single_list layout. It exposes eight views as final fields: an open
 * button, an exposure frame, the service icon, a description row, three text views and a divider.
 * It also holds one bindable UniformModel in mService, whose setter is left to the subclass and
 * whose getter returns the stored value. Inflate overloads without a binding component fill in
 * DataBindingUtil's default component. All paths end in ViewDataBinding calls that inflate or bind
 * the layout by its resource id.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemKkSingleListBinding extends ViewDataBinding {

    @NonNull
    public final HwButton btOpen;

    @NonNull
    public final ExposureFrameLayout exposureLayout;

    @NonNull
    public final HwImageView ivServiceIcon;

    @NonNull
    public final LinearLayout llDescRoot;

    @NonNull
    public final HwTextView tvBrandNameBrief;

    @NonNull
    public final HwTextView tvLeafCategoryName;

    @NonNull
    public final HwTextView tvServiceName;

    @NonNull
    public final View vDivider;

    /**
     * Written only through the subclass's setService and read through getService; it stays null
     * until a model is set.
     */
    @Bindable
    public UniformModel mService;

    /**
     * Each argument is stored in the field of the same name; the subclass picks the views out of
     * its bindings array by slot before calling this.
     */
    public ItemKkSingleListBinding(Object bindingComponent, View root, int localFieldCount,
            HwButton btOpen, ExposureFrameLayout exposureLayout, HwImageView ivServiceIcon,
            LinearLayout llDescRoot, HwTextView tvBrandNameBrief, HwTextView tvLeafCategoryName,
            HwTextView tvServiceName, View vDivider) {
        super(bindingComponent, root, localFieldCount);
        this.btOpen = btOpen;
        this.exposureLayout = exposureLayout;
        this.ivServiceIcon = ivServiceIcon;
        this.llDescRoot = llDescRoot;
        this.tvBrandNameBrief = tvBrandNameBrief;
        this.tvLeafCategoryName = tvLeafCategoryName;
        this.tvServiceName = tvServiceName;
        this.vDivider = vDivider;
    }

    public static ItemKkSingleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKkSingleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached root view, because no parent is passed and attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_kk_single_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemKkSingleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemKkSingleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKkSingleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, root must be non-null, because the inflated layout is added to
        // it.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_kk_single_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemKkSingleListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only a view inflated from item_kk_single_list can be bound here, as the result is cast
        // to this type.
        return (ItemKkSingleListBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.item_kk_single_list);
    }

    /**
     * Lets callers and setVariable store a model; the binding of the value is defined by the
     * subclass.
     */
    public abstract void setService(@Nullable UniformModel service);

    /**
     * Returns whatever setService last stored, which may be null.
     */
    @Nullable
    public UniformModel getService() {
        return this.mService;
    }
}
