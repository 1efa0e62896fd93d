/*
 * Declares the binding for the item_r_card_empty_type_two layout. It exposes that layout's
 * container, button and text view as final fields, and holds the two bindable models that an
 * implementing subclass applies. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import unnamed.EmptyTypeTwoItemModel;
import unnamed.RecommendCardManager;

public abstract class ItemRCardEmptyTypeTwoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout edgeLayout;

    @NonNull
    public final HwButton edgesceneBtn;

    @NonNull
    public final HwTextView edgesceneTxt;

    /**
     * Read by the implementation when it rebinds. It is assigned only through setItemModel so that
     * the dirty flags are raised.
     */
    @Bindable
    public EmptyTypeTwoItemModel mItemModel;

    /**
     * Kept for the button's click handling and not used in any text or layout value.
     */
    @Bindable
    public RecommendCardManager mViewModel;

    /**
     * The int is passed unchanged to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    public ItemRCardEmptyTypeTwoBinding(Object obj, View view, int i, LinearLayout linearLayout, HwButton hwButton, HwTextView hwTextView) {
        super(obj, view, i);
        this.edgeLayout = linearLayout;
        this.edgesceneBtn = hwButton;
        this.edgesceneTxt = hwTextView;
    }

    /**
     * This resolves to the deprecated two-argument bind with the default component. That overload
     * casts whatever binding ViewDataBinding returns for this layout.
     */
    public static ItemRCardEmptyTypeTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRCardEmptyTypeTwoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public EmptyTypeTwoItemModel getItemModel() {
        return this.mItemModel;
    }

    @Nullable
    public RecommendCardManager getViewModel() {
        return this.mViewModel;
    }

    public abstract void setItemModel(@Nullable EmptyTypeTwoItemModel itemModel);

    public abstract void setViewModel(@Nullable RecommendCardManager recommendCardManager);

    @Deprecated
    public static ItemRCardEmptyTypeTwoBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast fails with a ClassCastException if the view was inflated from a different
        // layout.
        return (ItemRCardEmptyTypeTwoBinding) ViewDataBinding.bind(obj, view, R.layout.item_r_card_empty_type_two);
    }

    @Deprecated
    public static ItemRCardEmptyTypeTwoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the inflated root is attached to viewGroup, which must then be non-null.
        return (ItemRCardEmptyTypeTwoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_r_card_empty_type_two, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemRCardEmptyTypeTwoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attachment, so the root gets no parent layout params.
        return (ItemRCardEmptyTypeTwoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_r_card_empty_type_two, null, false, obj);
    }

    @NonNull
    public static ItemRCardEmptyTypeTwoBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
