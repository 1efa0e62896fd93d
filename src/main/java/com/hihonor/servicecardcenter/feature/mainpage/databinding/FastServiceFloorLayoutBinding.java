/*
 * Abstract data binding for the fast_service_floor_layout layout, holding final references to its
 * container, title, more-link and nested list views. The non-deprecated inflate and bind overloads
 * create a DataBinderMapperImpl and then delegate with a null component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fast_service_floor_layout. No binding variables are declared, so callers only read the
 * view fields.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget.NestingRecyclerView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;


/**
 * No mutable state is declared here; the subclass only tracks its own dirty flags.
 */
public abstract class FastServiceFloorLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is set once from the subclass's mapped slots and never reassigned.
     */
    public final ExposureLinearLayout categoryContainer;
    public final NestingRecyclerView recyclerView;
    /**
     * Receives the layout root (slot 0 in the subclass).
     */
    public final ConstraintLayout shelfContainer;
    public final HwTextView tvCategoryName;
    public final HwTextView tvMore;

    /**
     * The subclass passes 0 for _localFieldCount, as nothing is observed.
     */
    public FastServiceFloorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ExposureLinearLayout categoryContainer2, NestingRecyclerView recyclerView2, ConstraintLayout shelfContainer2, HwTextView tvCategoryName2, HwTextView tvMore2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryContainer = categoryContainer2;
        this.recyclerView = recyclerView2;
        this.shelfContainer = shelfContainer2;
        this.tvCategoryName = tvCategoryName2;
        this.tvMore = tvMore2;
    }

    /**
     * A null component selects the default binding component; attachToRoot is forwarded unchanged.
     */
    public static FastServiceFloorLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure the binding utility is initialized.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * With no parent, the result is inflated detached.
     */
    public static FastServiceFloorLayoutBinding inflate(LayoutInflater inflater) {
        // Reading the mapper makes sure the binding utility is initialized.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FastServiceFloorLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the library maps this layout id to a subclass of this type.
        return (FastServiceFloorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fast_service_floor_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static FastServiceFloorLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (FastServiceFloorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fast_service_floor_layout, null, false, component);
    }

    /**
     * The view must be the root of an inflated fast_service_floor_layout.
     */
    public static FastServiceFloorLayoutBinding bind(View view) {
        // Reading the mapper makes sure the binding utility is initialized.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }

    @Deprecated
    public static FastServiceFloorLayoutBinding bind(View view, Object component) {
        // A null component means the default binding component is used.
        return (FastServiceFloorLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fast_service_floor_layout);
    }
}
