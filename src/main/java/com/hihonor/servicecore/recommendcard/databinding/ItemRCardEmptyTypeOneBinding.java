/*
 * Declares the typed view holder for the item_r_card_empty_type_one layout. It holds a container,
 * a button and a text view as final fields, plus a bindable ItemModelTypeOne and
 * RecommendCardManager. Each static inflate and bind factory resolves to inflateInternal or
 * ViewDataBinding.bind on that layout id and casts the result to this type. The variable setters
 * are abstract, leaving it to the subclass to mark views for rebinding; the getters return the
 * stored fields.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ItemModelTypeOne;
import unnamed.RecommendCardManager;

public abstract class ItemRCardEmptyTypeOneBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout edgeLayout;

    @NonNull
    public final HwButton edgesceneBtn;

    @NonNull
    public final HwTextView edgesceneTxt;

    /**
     * Assign it through setItemModel so the change is registered for rebinding; writing the field
     * directly triggers nothing.
     */
    @Bindable
    public ItemModelTypeOne mItemModel;

    @Bindable
    public RecommendCardManager mViewModel;

    /**
     * Called by the subclass with the three views it has already resolved from the layout, stored
     * in this order: container, button, text.
     */
    public ItemRCardEmptyTypeOneBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout edgeLayout, HwButton edgesceneBtn, HwTextView edgesceneTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edgeLayout = edgeLayout;
        this.edgesceneBtn = edgesceneBtn;
        this.edgesceneTxt = edgesceneTxt;
    }

    @NonNull
    public static ItemRCardEmptyTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRCardEmptyTypeOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRCardEmptyTypeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemRCardEmptyTypeOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_r_card_empty_type_one, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRCardEmptyTypeOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and gets no layout
        // params from a container.
        return (ItemRCardEmptyTypeOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_r_card_empty_type_one, null, false, component);
    }

    /**
     * For a view tree already inflated from item_r_card_empty_type_one, using the default binding
     * component.
     */
    public static ItemRCardEmptyTypeOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRCardEmptyTypeOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout.
        return (ItemRCardEmptyTypeOneBinding) ViewDataBinding.bind(component, view, R.layout.item_r_card_empty_type_one);
    }

    @Nullable
    public ItemModelTypeOne getItemModel() {
        return mItemModel;
    }

    public abstract void setItemModel(@Nullable ItemModelTypeOne itemModel);

    @Nullable
    public RecommendCardManager getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RecommendCardManager viewModel);

}
