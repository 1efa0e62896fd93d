/*
 * Abstract binding base for the all_fast_app_category layout. It holds the root llExposure, the
 * text view tvSort and one bindable Category, mSortBean. The static factories pass this layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete subclass.
 * That subclass copies the category name into tvSort on each rebind.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecenter.feature_fastapp.R;

public abstract class AllFastAppCategoryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout llExposure;
    @NonNull
    public final com.hihonor.android.widget.HwTextView tvSort;
    /**
     * Source of tvSort's text: the subclass reads getCategoryName from it during executeBindings.
     */
    @Bindable
    public Category mSortBean;

    /**
     * Both views are assigned as passed. _localFieldCount is forwarded to the base, and the
     * subclass uses 0.
     */
    public AllFastAppCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout llExposure
        , com.hihonor.android.widget.HwTextView tvSort
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llExposure = llExposure;
        this.tvSort = tvSort;
    }

    /**
     * Implementations store the bean and schedule a rebind. They do not observe the Category, so
     * later changes inside it appear only on the next rebind.
     */
    public abstract void setSortBean(@Nullable Category sortBean);

    @Nullable
    public Category getSortBean() {
        return mSortBean;
    }

    @NonNull
    public static AllFastAppCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllFastAppCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AllFastAppCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the framework mapping this layout id to a subclass of this binding.
        return ((AllFastAppCategoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.all_fast_app_category, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static AllFastAppCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result has no parent, so the caller attaches the root, for example as a list item.
        return ((AllFastAppCategoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.all_fast_app_category, null, false, component));
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static AllFastAppCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllFastAppCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (AllFastAppCategoryBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.all_fast_app_category);
    }
}
