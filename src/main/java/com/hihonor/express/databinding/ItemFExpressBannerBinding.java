/*
 * Abstract data binding type for a banner list item. It holds two views, a LinearLayout root and
 * an image view, as final fields. It also holds two bindable variables, an ExpressBannerModel item
 * model and an ExpressSendViewModel. Static factories inflate or bind
 * R$layout.item_f_express_banner; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Both setters are abstract, and
 * their getters return the stored fields directly.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.R$layout;

public abstract class ItemFExpressBannerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRoot;
    // @Bindable fields
    @Bindable
    public com.hihonor.express.presentation.ui.itemmodel.ExpressBannerModel mItemModel;
    @NonNull
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView rivBannerImage;
    /**
     * Holds the view model last passed to setViewModel, or null.
     */
    @Bindable
    public com.hihonor.express.presentation.viewmodel.ExpressSendViewModel mViewModel;
    /**
     * Stores the two views. The bindable fields start out null until their setters run.
     */
    public ItemFExpressBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout llRoot,
        com.hihonor.uikit.phone.hwimageview.widget.HwImageView rivBannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.rivBannerImage = rivBannerImage;
    }

    @NonNull
    public static ItemFExpressBannerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFExpressBannerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root. With false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFExpressBannerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R$layout.item_f_express_banner and returns the binding made for
        // its root.
        return ViewDataBinding.<ItemFExpressBannerBinding>inflateInternal(
                inflater, R$layout.item_f_express_banner, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemFExpressBannerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attachment gives a tree that is not added to any parent, as list
        // items usually need.
        return ViewDataBinding.<ItemFExpressBannerBinding>inflateInternal(
                inflater, R$layout.item_f_express_banner, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ItemFExpressBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFExpressBannerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The general bind result is cast to this type.
        return (ItemFExpressBannerBinding)bind(component, view, R$layout.item_f_express_banner);
    }

    /**
     * The subclass decides whether setting the item model also schedules a rebind.
     */
    public abstract void setItemModel(@Nullable com.hihonor.express.presentation.ui.itemmodel.ExpressBannerModel ItemModel);

    @Nullable
    public com.hihonor.express.presentation.ui.itemmodel.ExpressBannerModel getItemModel() {
        // Returns the stored item model without copying it.
        return mItemModel;
    }

    /**
     * The subclass decides whether setting the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.hihonor.express.presentation.viewmodel.ExpressSendViewModel ViewModel);

    @Nullable
    public com.hihonor.express.presentation.viewmodel.ExpressSendViewModel getViewModel() {
        // Returns the stored view model, which may be null.
        return mViewModel;
    }
}
