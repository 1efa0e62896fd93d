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

/**
 * Abstract data-binding class for the fast-service grid floor layout. The concrete instance is
 * produced by the data binding library from the layout ID passed below.
 */
public abstract class FastServiceFloorLayoutGridBinding extends ViewDataBinding {

    /**
     * CategoryContainer.
     */
    @NonNull
    public final ExposureLinearLayout categoryContainer;

    /**
     * RecyclerView.
     */
    @NonNull
    public final NestingRecyclerView recyclerView;

    /**
     * ShelfContainer.
     */
    @NonNull
    public final ConstraintLayout shelfContainer;

    /**
     * TvCategoryName.
     */
    @NonNull
    public final HwTextView tvCategoryName;

    /**
     * TvMore.
     */
    @NonNull
    public final HwTextView tvMore;

    /**
     * FastServiceFloorLayoutGridBinding.
     *
     *
     * @param bindingComponent bindingComponent.
     * @param rootView rootView.
     * @param localFieldCount localFieldCount.
     * @param categoryContainer categoryContainer.
     * @param recyclerView recyclerView.
     * @param shelfContainer shelfContainer.
     * @param tvCategoryName tvCategoryName.
     * @param tvMore tvMore.
     */
    public FastServiceFloorLayoutGridBinding(@Nullable Object bindingComponent,
        @NonNull View rootView, int localFieldCount,
        ExposureLinearLayout categoryContainer,
        NestingRecyclerView recyclerView,
        ConstraintLayout shelfContainer,
        HwTextView tvCategoryName,
        HwTextView tvMore) {
        // localFieldCount is the number of observable fields the binding tracks; it is handed
        // straight to ViewDataBinding.
        super(bindingComponent, rootView, localFieldCount);
        this.categoryContainer = categoryContainer;
        this.recyclerView = recyclerView;
        this.shelfContainer = shelfContainer;
        this.tvCategoryName = tvCategoryName;
        this.tvMore = tvMore;
    }

    /**
     * Inflate.
     *
     * @param inflater inflater.
     * @return Return result.
     */
    @NonNull
    public static FastServiceFloorLayoutGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which is null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param inflater inflater.
     * @param root root.
     * @param attachToRoot attachToRoot.
     * @return Return result.
     */
    @NonNull
    public static FastServiceFloorLayoutGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param inflater inflater.
     * @param component component.
     * @return Return result.
     */
    @NonNull
    @Deprecated
    public static FastServiceFloorLayoutGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes from XML
        // are not applied.
        return (FastServiceFloorLayoutGridBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fast_service_floor_layout_grid, null, false, component);
    }

    /**
     * Inflate.
     *
     * @param inflater inflater.
     * @param root root.
     * @param attachToRoot attachToRoot.
     * @param component component.
     * @return Return result.
     */
    @NonNull
    @Deprecated
    public static FastServiceFloorLayoutGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout resource producing this binding type; any other type
        // throws ClassCastException.
        return (FastServiceFloorLayoutGridBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fast_service_floor_layout_grid, root, attachToRoot, component);
    }

    /**
     * Bind.
     *
     * @param view view.
     * @return Return result.
     */
    @NonNull
    public static FastServiceFloorLayoutGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind.
     *
     * @param view view.
     * @param component component.
     * @return Return result.
     */
    @NonNull
    @Deprecated
    public static FastServiceFloorLayoutGridBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout ID tells the library which binding to build for this view.
        return (FastServiceFloorLayoutGridBinding)bind(component, view, R.layout.fast_service_floor_layout_grid);
    }
}
