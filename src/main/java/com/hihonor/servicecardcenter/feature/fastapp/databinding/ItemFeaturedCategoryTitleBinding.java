/*
 * Declares the binding for the item_featured_category_title layout, exposing the root
 * ExposureRelativeLayout, the category name text and the more text as final fields. Static bind
 * overloads wrap an existing view, and inflate overloads build a new one. The overloads without a
 * component supply DataBindingUtil's default and delegate to the deprecated forms. Those call the
 * base class and cast the result to this type.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hihonor.servicecenter.feature_fastapp.R;

public abstract class ItemFeaturedCategoryTitleBinding extends androidx.databinding.ViewDataBinding {

    public final com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout erlRoot;

    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvCategoryName;

    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvMore;

    /**
     * The three views are assigned once here and never change; the implementation supplies them
     * from its bindings array.
     */
    public ItemFeaturedCategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout erlRoot
        , com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvCategoryName
        , com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.erlRoot = erlRoot;
        this.tvCategoryName = tvCategoryName;
        this.tvMore = tvMore;
    }

    @NonNull
    public static ItemFeaturedCategoryTitleBinding bind(@NonNull View view) {
        // The view must have been inflated from item_featured_category_title for the cast in the
        // next overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeaturedCategoryTitleBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemFeaturedCategoryTitleBinding)bind(component, view, R.layout.item_featured_category_title);
    }

    @NonNull
    public static ItemFeaturedCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeaturedCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. Either way, the returned
        // binding wraps the layout's own root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeaturedCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFeaturedCategoryTitleBinding)inflateInternal(inflater, R.layout.item_featured_category_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFeaturedCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the four-argument form with no parent and attachToRoot false.
        return (ItemFeaturedCategoryTitleBinding)inflateInternal(inflater, R.layout.item_featured_category_title, null, false, component);
    }
}
