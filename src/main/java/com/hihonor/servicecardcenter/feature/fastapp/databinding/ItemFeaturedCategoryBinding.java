/*
 * Declares the binding for the item_featured_category layout, exposing the grid and listing
 * recycler views as final fields. Static bind and inflate entry points all resolve to that one
 * layout id. The overloads without a component fill in DataBindingUtil's default component. Each
 * then funnels into the base class's bind or inflateInternal call, whose result is cast to this
 * type.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hihonor.servicecenter.feature_fastapp.R;

public abstract class ItemFeaturedCategoryBinding extends androidx.databinding.ViewDataBinding {

    public final com.hihonor.servicecardcenter.feature.fastapp.presentation.weiget.FeaturedGridRecycleView rvGridFastApp;

    public final com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView rvListingFastApp;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the category
     * implementation passes 0.
     */
    public ItemFeaturedCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hihonor.servicecardcenter.feature.fastapp.presentation.weiget.FeaturedGridRecycleView rvGridFastApp
        , com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView rvListingFastApp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGridFastApp = rvGridFastApp;
        this.rvListingFastApp = rvListingFastApp;
    }

    @NonNull
    public static ItemFeaturedCategoryBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. The cast in the next overload assumes that view
        // was built from item_featured_category.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeaturedCategoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemFeaturedCategoryBinding)bind(component, view, R.layout.item_featured_category);
    }

    @NonNull
    public static ItemFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFeaturedCategoryBinding)inflateInternal(inflater, R.layout.item_featured_category, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so no layout parameters from a parent are
        // applied to the root.
        return (ItemFeaturedCategoryBinding)inflateInternal(inflater, R.layout.item_featured_category, null, false, component);
    }
}
