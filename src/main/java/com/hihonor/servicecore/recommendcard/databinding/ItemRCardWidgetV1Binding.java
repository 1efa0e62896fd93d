/*
 * Declares the binding for the item_r_card_widget_v1 layout. It exposes a title text, a content
 * text, a text container, an icon and a card view as final fields, alongside a bindable widget
 * item and manager. The static bind and inflate overloads all resolve to ViewDataBinding.bind or
 * inflateInternal with this layout id. The overloads with no component supply DataBindingUtil's
 * default component.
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
import com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.RecommendCardManager;
import unnamed.RecommendWidgetItemModel;

public abstract class ItemRCardWidgetV1Binding extends ViewDataBinding {

    @NonNull
    public final HwTextView contentTxt;

    @NonNull
    public final WidgetCardView llCardView;

    /**
     * Set by an implementing subclass through setItemModel. It is exposed directly for the binding
     * expressions.
     */
    @Bindable
    public RecommendWidgetItemModel mItemModel;

    /**
     * The manager paired with the widget item, readable through getViewModel.
     */
    @Bindable
    public RecommendCardManager mViewModel;

    @NonNull
    public final HwTextView titleTxt;

    @NonNull
    public final LinearLayout txtLl;

    @NonNull
    public final HwImageView widgetIcon;

    /**
     * Each view argument is stored in the field of matching type. Both text views share a type, so
     * the first is contentTxt and the second titleTxt. Swapping them at a call site would not be
     * caught.
     */
    public ItemRCardWidgetV1Binding(Object obj, View view, int i, HwTextView hwTextView, WidgetCardView widgetCardView, HwTextView hwTextView2, LinearLayout linearLayout, HwImageView hwImageView) {
        super(obj, view, i);
        this.contentTxt = hwTextView;
        this.llCardView = widgetCardView;
        this.titleTxt = hwTextView2;
        this.txtLl = linearLayout;
        this.widgetIcon = hwImageView;
    }

    /**
     * Forwards to the deprecated overload with the default component, which casts
     * ViewDataBinding.bind's result.
     */
    public static ItemRCardWidgetV1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRCardWidgetV1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public RecommendWidgetItemModel getItemModel() {
        return this.mItemModel;
    }

    @Nullable
    public RecommendCardManager getViewModel() {
        return this.mViewModel;
    }

    public abstract void setItemModel(@Nullable RecommendWidgetItemModel itemModel);

    public abstract void setViewModel(@Nullable RecommendCardManager recommendCardManager);

    @Deprecated
    public static ItemRCardWidgetV1Binding bind(@NonNull View view, @Nullable Object obj) {
        // Throws a ClassCastException if the view's binding belongs to a different layout.
        return (ItemRCardWidgetV1Binding) ViewDataBinding.bind(obj, view, R.layout.item_r_card_widget_v1);
    }

    @Deprecated
    public static ItemRCardWidgetV1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // If z is true the inflated root is attached to viewGroup, which must be non-null then.
        return (ItemRCardWidgetV1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_r_card_widget_v1, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemRCardWidgetV1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // params.
        return (ItemRCardWidgetV1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_r_card_widget_v1, null, false, obj);
    }

    @NonNull
    public static ItemRCardWidgetV1Binding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean z) {
        // The non-null parent lets the root's layout params be resolved even when z is false.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
