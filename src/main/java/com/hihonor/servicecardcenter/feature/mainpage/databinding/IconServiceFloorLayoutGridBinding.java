/*
 * Exposes five views of the icon_service_floor_layout_grid layout: a ConstraintLayout shelf
 * container, an ExposureLinearLayout, two HwTextViews and a SlideSnapRecycleView. Creation goes
 * through the static overloads. Those without a component add DataBindingUtil's default component
 * and forward to the deprecated ones. The deprecated ones either inflate the layout with
 * inflateInternal or bind an existing view, and the concrete subclass fills the final fields
 * through the constructor.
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

public abstract class IconServiceFloorLayoutGridBinding extends ViewDataBinding {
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
   * Arguments follow field-name order; the subclass passes slot 1 as categoryContainer, slot 4 as
   * recyclerView and slot 0, the root, as shelfContainer.
   */
  public IconServiceFloorLayoutGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExposureLinearLayout categoryContainer,
      SlideSnapRecycleView recyclerView, ConstraintLayout shelfContainer, HwTextView tvCategoryName,
      HwTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.recyclerView = recyclerView;
    this.shelfContainer = shelfContainer;
    this.tvCategoryName = tvCategoryName;
    this.tvMore = tvMore;
  }

  @NonNull
  public static IconServiceFloorLayoutGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconServiceFloorLayoutGridBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // inflateInternal with a null parent and false returns the binding for a detached tree.
    return ViewDataBinding.<IconServiceFloorLayoutGridBinding>inflateInternal(inflater, R.layout.icon_service_floor_layout_grid, null, false, bindingComponent);
  }

  @NonNull
  public static IconServiceFloorLayoutGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconServiceFloorLayoutGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true and a parent given, the new tree is added to that parent, and the
    // binding still refers to the inflated layout's own views.
    return ViewDataBinding.<IconServiceFloorLayoutGridBinding>inflateInternal(inflater, R.layout.icon_service_floor_layout_grid, root, attachToRoot, bindingComponent);
  }

  public static IconServiceFloorLayoutGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconServiceFloorLayoutGridBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast expects a view inflated from icon_service_floor_layout_grid, the layout id passed
    // along.
    return (IconServiceFloorLayoutGridBinding)bind(bindingComponent, view, R.layout.icon_service_floor_layout_grid);
  }
}
