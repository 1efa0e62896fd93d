/*
 * Declares the view fields and the inflate and bind entry points for the search_result_fast_item
 * layout, one row of fast search results with an icon image. The inflate overloads create a new
 * view tree from that layout, while bind adopts a view already inflated from it. Each returns a
 * subclass that implements setItemModel and fills the views. The view references are set once in
 * the constructor and never change.
 */
package com.hihonor.servicecardcenter.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecenter.feature_search.R;

/**
 * A subclass supplies setItemModel and the logic that moves model values into these views.
 */
public abstract class SearchResultFastItemBinding extends ViewDataBinding {
    @NonNull
    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView btOpen;
    @NonNull
    public final android.widget.FrameLayout flIvContainer;
    /**
     * The icon image, which the subclass fills from the model's icon URL.
     */
    @NonNull
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView image;
    @NonNull
    public final android.widget.LinearLayout llDescRoot;
    /**
     * The row's root, which the subclass takes from index 0 of the mapped view array.
     */
    @NonNull
    public final com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout root;
    @NonNull
    public final android.view.View searchResultDiv;
    @NonNull
    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvBrandNameBrief;
    @NonNull
    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvTitle;

    /**
     * The current model, possibly null. Reading it does not force pending bindings to run.
     */
    @Bindable
    public UniformModel mItemModel;

    public SearchResultFastItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hihonor.uikit.phone.hwtextview.widget.HwTextView btOpen
        , android.widget.FrameLayout flIvContainer
        , com.hihonor.uikit.phone.hwimageview.widget.HwImageView image
        , android.widget.LinearLayout llDescRoot
        , com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout root
        , android.view.View searchResultDiv
        , com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvBrandNameBrief
        , com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvTitle
    ) {
        // The local field count sizes the base class's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btOpen = btOpen;
        this.flIvContainer = flIvContainer;
        this.image = image;
        this.llDescRoot = llDescRoot;
        this.root = root;
        this.searchResultDiv = searchResultDiv;
        this.tvBrandNameBrief = tvBrandNameBrief;
        this.tvTitle = tvTitle;
    }

    public abstract void setItemModel(@Nullable UniformModel ItemModel);

    @Nullable
    public UniformModel getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static SearchResultFastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the globally registered default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultFastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params; with attachToRoot true the row is also added to it.
        return ViewDataBinding.<SearchResultFastItemBinding>inflateInternal(inflater, R.layout.search_result_fast_item, root, attachToRoot, component);
    }
    @NonNull
    public static SearchResultFastItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultFastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row gets no parent layout params and stays unattached.
        return ViewDataBinding.<SearchResultFastItemBinding>inflateInternal(inflater, R.layout.search_result_fast_item, null, false, component);
    }

    public static SearchResultFastItemBinding bind(@NonNull View view) {
        // Uses the default component to wrap an existing view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchResultFastItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's tree coming from search_result_fast_item.
        return (SearchResultFastItemBinding)bind(component, view, R.layout.search_result_fast_item);
    }
}
