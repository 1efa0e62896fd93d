/*
 * Holds the five views of the icon_service_floor_layout_material_hor layout: a category container,
 * its name and "more" texts, a snapping recycler, and the root ConstraintLayout. The static bind
 * and inflate methods route every call through ViewDataBinding with this layout's id. The library
 * then builds the matching concrete subclass. The overloads without a component argument use
 * DataBindingUtil's default one.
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

public abstract class IconServiceFloorLayoutMaterialHorBinding extends ViewDataBinding {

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
     * Only subclasses call this, passing views already resolved from the layout. The int goes to
     * ViewDataBinding as the count of observable locals, and the concrete subclass passes 0.
     */
    public IconServiceFloorLayoutMaterialHorBinding(Object object, View view, int i, ExposureLinearLayout exposureLinearLayout, SlideSnapRecycleView slideSnapRecycleView, ConstraintLayout constraintLayout, HwTextView hwTextView, HwTextView hwTextView2) {
        super(object, view, i);
        this.categoryContainer = exposureLinearLayout;
        this.recyclerView = slideSnapRecycleView;
        this.shelfContainer = constraintLayout;
        this.tvCategoryName = hwTextView;
        this.tvMore = hwTextView2;
    }

    /**
     * Use this when the view tree already exists. It delegates with the default component.
     */
    public static IconServiceFloorLayoutMaterialHorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IconServiceFloorLayoutMaterialHorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconServiceFloorLayoutMaterialHorBinding bind(@NonNull View view, @Nullable Object object) {
        // Binding is looked up by layout id. Passing a view from a different layout would not
        // yield this type, so the cast depends on the view coming from this layout.
        return (IconServiceFloorLayoutMaterialHorBinding) ViewDataBinding.bind(object, view, R.layout.icon_service_floor_layout_material_hor);
    }

    @NonNull
    @Deprecated
    public static IconServiceFloorLayoutMaterialHorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // With no parent and attach=false, the root is returned detached and with no
        // parent-derived layout params.
        return (IconServiceFloorLayoutMaterialHorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.icon_service_floor_layout_material_hor, null, false, object);
    }

    @NonNull
    public static IconServiceFloorLayoutMaterialHorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the inflated root is added to viewGroup. A non-null viewGroup still
        // supplies layout params when z is false.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IconServiceFloorLayoutMaterialHorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
        return (IconServiceFloorLayoutMaterialHorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.icon_service_floor_layout_material_hor, viewGroup, z, object);
    }
}
