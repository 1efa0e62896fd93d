/*
 * Declares the view fields of the list item layout that holds a progress button and a monitor
 * view, on top of the data binding library's ViewDataBinding. The static inflate and bind methods
 * fill in the default DataBindingComponent when none is given. They then pass the
 * category_item_list_ag layout id to the library, which creates the concrete binding.
 * CategoryItemListAgBindingImpl sets these fields from its mapped view array.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.hos.api.operation.views.MonitorView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.hwprogressbutton.widget.HwProgressButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class CategoryItemListAgBinding extends ViewDataBinding {
  public final HwProgressButton btnOpen;

  public final ExposureFrameLayout eflIconContainer;

  public final MonitorView itemAgMonitorView;

  public final ConstraintLayout itemContainer;

  public final HwImageView ivLogo;

  public final LinearLayout llTextContainer;

  public final HwTextView tvDesc;

  public final HwTextView tvTitle;

  public final View viewDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The impl passes 0,
   * so no field listeners are created.
   */
  public CategoryItemListAgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwProgressButton btnOpen, ExposureFrameLayout eflIconContainer, MonitorView itemAgMonitorView,
      ConstraintLayout itemContainer, HwImageView ivLogo, LinearLayout llTextContainer,
      HwTextView tvDesc, HwTextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.eflIconContainer = eflIconContainer;
    this.itemAgMonitorView = itemAgMonitorView;
    this.itemContainer = itemContainer;
    this.ivLogo = ivLogo;
    this.llTextContainer = llTextContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  public static CategoryItemListAgBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Takes the component set through DataBindingUtil.setDefaultComponent; if none was set, that
    // value is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemListAgBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Both root and attachToRoot are forwarded. With attachToRoot false, the root only supplies
    // layout params.
    return ViewDataBinding.<CategoryItemListAgBinding>inflateInternal(inflater, R.layout.category_item_list_ag, root, attachToRoot, component);
  }

  public static CategoryItemListAgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemListAgBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false attach leave the inflated view detached.
    return ViewDataBinding.<CategoryItemListAgBinding>inflateInternal(inflater, R.layout.category_item_list_ag, null, false, component);
  }

  public static CategoryItemListAgBinding bind(View view) {
    // Falls back to the default component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemListAgBinding bind(View view, Object component) {
    // The view should be the root of category_item_list_ag, because the library chooses the
    // binding class by this layout id before the cast.
    return (CategoryItemListAgBinding)bind(component, view, R.layout.category_item_list_ag);
  }
}
