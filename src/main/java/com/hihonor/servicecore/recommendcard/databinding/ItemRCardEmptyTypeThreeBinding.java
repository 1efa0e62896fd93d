/*
 * Declares the typed view holder for the item_r_card_empty_type_three layout. It holds a
 * container, a button and two text views as final fields, plus a bindable EmptyTypeThreeItemModel
 * and RecommendCardManager. All inflate overloads funnel into ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads into ViewDataBinding.bind, each casting the result to
 * this type. The setters are abstract, so a subclass must record each change and request a rebind;
 * the getters only return the fields.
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

import unnamed.EmptyTypeThreeItemModel;
import unnamed.RecommendCardManager;

public abstract class ItemRCardEmptyTypeThreeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout edgeLayout;

    @NonNull
    public final HwButton edgesceneBtn;

    @NonNull
    public final HwTextView edgesceneTxt;

    @NonNull
    public final HwTextView edgesceneTxt2;

    /**
     * Only the abstract setter can tie a change of this field to a rebind; writing the field
     * directly updates no view.
     */
    @Bindable
    public EmptyTypeThreeItemModel mItemModel;

    /**
     * Held for the subclass to read; like the item model, it is meant to be assigned through its
     * setter.
     */
    @Bindable
    public RecommendCardManager mViewModel;

    /**
     * Stores the views the subclass resolved. _localFieldCount sets how many observable slots the
     * base class reserves.
     */
    public ItemRCardEmptyTypeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout edgeLayout, HwButton edgesceneBtn, HwTextView edgesceneTxt, HwTextView edgesceneTxt2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edgeLayout = edgeLayout;
        this.edgesceneBtn = edgesceneBtn;
        this.edgesceneTxt = edgesceneTxt;
        this.edgesceneTxt2 = edgesceneTxt2;
    }

    @NonNull
    public static ItemRCardEmptyTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRCardEmptyTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRCardEmptyTypeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemRCardEmptyTypeThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_r_card_empty_type_three, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRCardEmptyTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return (ItemRCardEmptyTypeThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_r_card_empty_type_three, null, false, component);
    }

    public static ItemRCardEmptyTypeThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRCardEmptyTypeThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from item_r_card_empty_type_three.
        return (ItemRCardEmptyTypeThreeBinding) ViewDataBinding.bind(component, view, R.layout.item_r_card_empty_type_three);
    }

    @Nullable
    public EmptyTypeThreeItemModel getItemModel() {
        return mItemModel;
    }

    public abstract void setItemModel(@Nullable EmptyTypeThreeItemModel itemModel);

    @Nullable
    public RecommendCardManager getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RecommendCardManager viewModel);

}
