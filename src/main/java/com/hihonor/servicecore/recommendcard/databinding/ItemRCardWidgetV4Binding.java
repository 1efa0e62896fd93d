/*
 * Declares the views and bindable variables of the item_r_card_widget_v4 layout, a card holding an
 * icon and a corner image, and gives the static ways to create a binding for it. Subclasses
 * implement the two setters and decide what is pushed into the views. The entry points without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads, which
 * either inflate the layout or bind a view that is already inflated.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;

import unnamed.RecommendWidgetItemModel;
import unnamed.RecommendCardManager;

/**
 * Abstract, so that setting the item or view model can also schedule a rebind in the subclass; the
 * getters here only read the fields.
 */
public abstract class ItemRCardWidgetV4Binding extends ViewDataBinding {


    // views

    @NonNull
    public final com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView llCardView;

    @NonNull
    public final com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView widgetIcon;

    /**
     * Held here, but the shown subclass never writes to it; only widgetIcon receives a drawable.
     */
    @NonNull
    public final com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView widgetIconCorner;
    // variables
    @Bindable
    public RecommendWidgetItemModel mItemModel;

    /**
     * Written by setViewModel in the subclass and returned unchanged by getViewModel; the shown
     * subclass only stores it.
     */
    @Bindable
    public RecommendCardManager mViewModel;

    /**
     * localFieldCount is the number of observable local fields the base class should track. The
     * views arrive already found, so this constructor only stores them.
     */
    public ItemRCardWidgetV4Binding(
            Object bindingComponent // BindingComponent from bind() method
            , View root // The root View that needs binding
            , int localFieldCount

            , com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView llCardView
            , com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView widgetIcon
            , com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView widgetIconCorner

    ) {
        super(bindingComponent, root, localFieldCount);
        this.llCardView = llCardView;
        this.widgetIcon = widgetIcon;
        this.widgetIconCorner = widgetIconCorner;
    }

    public abstract void setItemModel(@Nullable RecommendWidgetItemModel ItemModel);

    @Nullable
    public RecommendWidgetItemModel getItemModel() {
        return mItemModel;
    }

    public abstract void setViewModel(@Nullable RecommendCardManager ViewModel);

    @Nullable
    public RecommendCardManager getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRCardWidgetV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so callers need no component of their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRCardWidgetV4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached and no parent layout params are
        // applied to it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRCardWidgetV4Binding bind(@NonNull View view) {
        // Binds a view already inflated from item_r_card_widget_v4 instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRCardWidgetV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being of this type.
        return (ItemRCardWidgetV4Binding) ViewDataBinding.<ItemRCardWidgetV4Binding>inflateInternal(inflater, R.layout.item_r_card_widget_v4, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRCardWidgetV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemRCardWidgetV4Binding) ViewDataBinding.<ItemRCardWidgetV4Binding>inflateInternal(inflater, R.layout.item_r_card_widget_v4, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemRCardWidgetV4Binding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for the given view using the v4 layout id; the component may be null.
        return (ItemRCardWidgetV4Binding) ViewDataBinding.<ItemRCardWidgetV4Binding>bind(component, view, R.layout.item_r_card_widget_v4);
    }
}
