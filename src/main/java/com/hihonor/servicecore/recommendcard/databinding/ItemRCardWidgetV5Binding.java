/*
 * Declares the views and bindable variables of the item_r_card_widget_v5 layout, a card with title
 * and content texts and two frame layouts. It also offers static factories that inflate that
 * layout or bind an existing view to it. Subclasses implement the setters, which also schedule
 * view updates. Overloads without a component use DataBindingUtil's default component and forward
 * to deprecated overloads, which call ViewDataBinding's inflateInternal or bind with the v5 layout
 * id.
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
 * The corner image view is not among these fields; the shown subclass keeps it privately.
 */
public abstract class ItemRCardWidgetV5Binding extends ViewDataBinding {

    // views

    @NonNull
    public final android.widget.FrameLayout contentTextLayout;

    @NonNull
    public final android.widget.FrameLayout contentTextTitle;

    @NonNull
    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView contentTxt;

    @NonNull
    public final com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView llCardView;

    @NonNull
    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView titleTxt;
    // variables
    @Bindable
    public RecommendWidgetItemModel mItemModel;

    /**
     * Written by setViewModel in the subclass and returned unchanged by getViewModel.
     */
    @Bindable
    public RecommendCardManager mViewModel;

    /**
     * Only stores the views it is given. Two parameters share the FrameLayout type and two share
     * the HwTextView type, so a swapped argument order still compiles but wires the wrong view.
     */
    public ItemRCardWidgetV5Binding(
            Object bindingComponent // BindingComponent from bind() method
            , View root // The root View that needs binding
            , int localFieldCount

            , android.widget.FrameLayout contentTextLayout
            , android.widget.FrameLayout contentTextTitle
            , com.hihonor.uikit.phone.hwtextview.widget.HwTextView contentTxt
            , com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView llCardView
            , com.hihonor.uikit.phone.hwtextview.widget.HwTextView titleTxt

    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentTextLayout = contentTextLayout;
        this.contentTextTitle = contentTextTitle;
        this.contentTxt = contentTxt;
        this.llCardView = llCardView;
        this.titleTxt = titleTxt;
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
    public static ItemRCardWidgetV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the inflated card is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRCardWidgetV5Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the card is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRCardWidgetV5Binding bind(@NonNull View view) {
        // Wraps a view that already holds the v5 layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRCardWidgetV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for item_r_card_widget_v5 being of this type.
        return (ItemRCardWidgetV5Binding) ViewDataBinding.<ItemRCardWidgetV5Binding>inflateInternal(inflater, R.layout.item_r_card_widget_v5, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRCardWidgetV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with a null parent and no attaching.
        return (ItemRCardWidgetV5Binding) ViewDataBinding.<ItemRCardWidgetV5Binding>inflateInternal(inflater, R.layout.item_r_card_widget_v5, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemRCardWidgetV5Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view with the v5 layout id and the supplied component, which may be
        // null.
        return (ItemRCardWidgetV5Binding) ViewDataBinding.<ItemRCardWidgetV5Binding>bind(component, view, R.layout.item_r_card_widget_v5);
    }
}
