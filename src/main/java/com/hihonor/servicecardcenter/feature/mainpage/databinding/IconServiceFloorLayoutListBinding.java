/*
 * Gives typed access to the five views of the icon_service_floor_layout_list layout: a category
 * container, a title and a "more" text, a horizontally snapping list, and the constraint-layout
 * root. The static bind and inflate methods either wrap an existing view tree or inflate a new
 * one. Both paths pass the layout id to ViewDataBinding, which builds the concrete binding
 * subclass for that layout. The one-argument forms fill in DataBindingUtil's default component.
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

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleView;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class IconServiceFloorLayoutListBinding extends ViewDataBinding {

    @NonNull
    public final ExposureLinearLayout categoryContainer;

    @NonNull
    public final SlideSnapRecycleView recyclerView;

    @NonNull
    public final ConstraintLayout shelfContainer;

    @NonNull
    public final HwTextView tvCategoryName;

    @NonNull
    public final HwTextView tvMore;

    /**
     * Called by the concrete subclass with views it has already looked up. The int is passed
     * straight to ViewDataBinding and is the number of observable locals that binding tracks. The
     * subclass passes 0.
     */
    public IconServiceFloorLayoutListBinding(Object object, View view, int i, ExposureLinearLayout exposureLinearLayout, SlideSnapRecycleView slideSnapRecycleView, ConstraintLayout constraintLayout, HwTextView hwTextView, HwTextView hwTextView2) {
        super(object, view, i);
        this.categoryContainer = exposureLinearLayout;
        this.recyclerView = slideSnapRecycleView;
        this.shelfContainer = constraintLayout;
        this.tvCategoryName = hwTextView;
        this.tvMore = hwTextView2;
    }

    /**
     * Wraps a view tree that has already been inflated from this layout, using the default
     * DataBindingComponent.
     */
    public static IconServiceFloorLayoutListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IconServiceFloorLayoutListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconServiceFloorLayoutListBinding bind(@NonNull View view, @Nullable Object object) {
        // The layout id tells the library which binding class to build for the given view. The
        // cast is only valid because that layout maps to this type.
        return (IconServiceFloorLayoutListBinding) ViewDataBinding.bind(object, view, R.layout.icon_service_floor_layout_list);
    }

    @NonNull
    @Deprecated
    public static IconServiceFloorLayoutListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // A null parent and attach=false mean the root gets no layout params from a container. The
        // caller must add it to a container itself.
        return (IconServiceFloorLayoutListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.icon_service_floor_layout_list, null, false, object);
    }

    @NonNull
    public static IconServiceFloorLayoutListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true the new root is added to viewGroup. When z is false viewGroup is only
        // used to make the root's layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IconServiceFloorLayoutListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
        return (IconServiceFloorLayoutListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.icon_service_floor_layout_list, viewGroup, z, object);
    }
}
