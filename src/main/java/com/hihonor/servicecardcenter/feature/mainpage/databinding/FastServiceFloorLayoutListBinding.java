/*
 * Exposes the five views of the fast_service_floor_layout_list layout as typed final fields and
 * offers static factories that either inflate that layout or attach to an already inflated view.
 * Each overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding.inflateInternal or bind. The concrete subclass,
 * FastServiceFloorLayoutListBindingImpl, receives the looked-up views and passes them to this
 * constructor, which stores each one once.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget.NestingRecyclerView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class FastServiceFloorLayoutListBinding extends ViewDataBinding {
    /**
     * Holds the view at slot 1 of the views the subclass looks up by id; it is never reassigned
     * after construction.
     */
    @NonNull
    public final ExposureLinearLayout categoryContainer;

    @NonNull
    public final NestingRecyclerView recyclerView;

    /**
     * The subclass fills this from slot 0 of its lookup array, which is the layout's root view
     * itself.
     */
    @NonNull
    public final ConstraintLayout shelfContainer;

    @NonNull
    public final HwTextView tvCategoryName;

    @NonNull
    public final HwTextView tvMore;

    /**
     * The local field count tells the base class how many observable fields to track; the subclass
     * passes 0.
     */
    public FastServiceFloorLayoutListBinding(Object _bindingComponent, View _root, int _localFieldCount, ExposureLinearLayout categoryContainer, NestingRecyclerView recyclerView, ConstraintLayout shelfContainer, HwTextView tvCategoryName, HwTextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryContainer = categoryContainer;
        this.recyclerView = recyclerView;
        this.shelfContainer = shelfContainer;
        this.tvCategoryName = tvCategoryName;
        this.tvMore = tvMore;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root, so root must then be
     * non-null.
     */
    @NonNull
    public static FastServiceFloorLayoutListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FastServiceFloorLayoutListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type; the concrete instance comes from the
        // component chosen by the caller.
        return ViewDataBinding.<FastServiceFloorLayoutListBinding>inflateInternal(inflater, R.layout.fast_service_floor_layout_list, root, attachToRoot, component);
    }

    @NonNull
    public static FastServiceFloorLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FastServiceFloorLayoutListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with attach false means any layout_* attributes on the layout's
        // root are not resolved against a parent.
        return ViewDataBinding.<FastServiceFloorLayoutListBinding>inflateInternal(inflater, R.layout.fast_service_floor_layout_list, null, false, component);
    }

    public static FastServiceFloorLayoutListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FastServiceFloorLayoutListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from fast_service_floor_layout_list, so the base
        // bind returns a binding of this type.
        return (FastServiceFloorLayoutListBinding)bind(component, view, R.layout.fast_service_floor_layout_list);
    }
}
