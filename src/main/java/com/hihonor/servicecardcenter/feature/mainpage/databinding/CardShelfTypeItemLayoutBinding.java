/*
 * Binds the card_shelf_type_item_layout row, exposing its title container, title text, "more" text
 * and horizontal list as final fields. Every static inflate and bind overload resolves to that one
 * layout resource. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleView;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class CardShelfTypeItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final HwTextView moreLayout;

    @NonNull
    public final SlideSnapRecycleView recyclerview;

    @NonNull
    public final HwTextView serviceTitle;

    @NonNull
    public final ExposureLinearLayout titleItemLayout;

    /**
     * Stores views the caller has already located. The fields are final, so each binding keeps the
     * same four views for its whole life.
     */
    public CardShelfTypeItemLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HwTextView moreLayout, SlideSnapRecycleView recyclerview,
            HwTextView serviceTitle, ExposureLinearLayout titleItemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreLayout = moreLayout;
        this.recyclerview = recyclerview;
        this.serviceTitle = serviceTitle;
        this.titleItemLayout = titleItemLayout;
    }

    @NonNull
    public static CardShelfTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardShelfTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the new hierarchy is added to root or
        // only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardShelfTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardShelfTypeItemLayoutBinding>inflateInternal(inflater, R.layout.card_shelf_type_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CardShelfTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root element's XML layout parameters are not applied.
        return ViewDataBinding.<CardShelfTypeItemLayoutBinding>inflateInternal(inflater, R.layout.card_shelf_type_item_layout, null, false, component);
    }

    public static CardShelfTypeItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardShelfTypeItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of card_shelf_type_item_layout.
        return (CardShelfTypeItemLayoutBinding)bind(component, view, R.layout.card_shelf_type_item_layout);
    }
}
