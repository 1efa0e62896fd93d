/*
 * Declares the binding for the item_r_card_icon layout, with an icon view and a container as final
 * fields plus a bindable item and manager. The bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with this layout id. Callers that give no component get
 * DataBindingUtil's default.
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
import com.hihonor.servicecore.recommendcard.presentation.ui.IconImageView;

import unnamed.IconCardItem;
import unnamed.RecommendCardManager;

public abstract class ItemRCardIconBinding extends ViewDataBinding {

    @NonNull
    public final IconImageView appIcon;

    @NonNull
    public final LinearLayout llCardView;

    /**
     * Stored by the implementing subclass. That subclass only stores the item and applies nothing
     * from it to the views.
     */
    @Bindable
    public IconCardItem mItemModel;

    @Bindable
    public RecommendCardManager mViewModel;

    /**
     * The int tells ViewDataBinding how many observable fields the subclass tracks. It is passed
     * through unchanged.
     */
    public ItemRCardIconBinding(Object obj, View view, int i, IconImageView iconImageView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.appIcon = iconImageView;
        this.llCardView = linearLayout;
    }

    /**
     * Delegates to the deprecated overload below with the default component.
     */
    public static ItemRCardIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRCardIconBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public IconCardItem getItemModel() {
        return this.mItemModel;
    }

    @Nullable
    public RecommendCardManager getViewModel() {
        return this.mViewModel;
    }

    public abstract void setItemModel(@Nullable IconCardItem iconCardItem);

    public abstract void setViewModel(@Nullable RecommendCardManager recommendCardManager);

    @Deprecated
    public static ItemRCardIconBinding bind(@NonNull View view, @Nullable Object obj) {
        // Casting the result means binding a view from another layout throws a ClassCastException.
        return (ItemRCardIconBinding) ViewDataBinding.bind(obj, view, R.layout.item_r_card_icon);
    }

    @Deprecated
    public static ItemRCardIconBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With z true the root is added to viewGroup, so a null group is not allowed in that case.
        return (ItemRCardIconBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_r_card_icon, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemRCardIconBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates detached, with no parent, so the root's layout params are not resolved against
        // a container.
        return (ItemRCardIconBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_r_card_icon, null, false, obj);
    }

    @NonNull
    public static ItemRCardIconBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
