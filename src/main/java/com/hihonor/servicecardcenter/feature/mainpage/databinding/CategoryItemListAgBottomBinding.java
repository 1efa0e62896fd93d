/*
 * Holds typed references to the eight views of the category_item_list_ag_bottom layout. An
 * instance is obtained either by inflating that layout or by binding to a view tree already
 * inflated from it. Each entry point without a component argument fetches the default binding
 * component and passes it to the deprecated overload. That overload asks ViewDataBinding to build
 * the concrete binding registered for this layout id. Callers then reach the open button, icon
 * container, monitor view, logo and text views through the public final fields.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.hos.api.operation.views.MonitorView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.hwprogressbutton.widget.HwProgressButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class CategoryItemListAgBottomBinding extends ViewDataBinding {
  @NonNull
  public final HwProgressButton btnOpen;

  @NonNull
  public final ExposureFrameLayout eflIconContainer;

  @NonNull
  public final MonitorView itemAgMonitorView;

  /**
   * Root of the layout; the concrete binding fills it from slot 0 of its view array.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final HwImageView ivLogo;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final HwTextView tvDesc;

  @NonNull
  public final HwTextView tvTitle;

  /**
   * Each view is stored once in a final field, so a binding keeps the same view instances for its
   * whole life. _localFieldCount is the number of observable fields the subclass watches, and it
   * goes straight to ViewDataBinding.
   */
  public CategoryItemListAgBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwProgressButton btnOpen, ExposureFrameLayout eflIconContainer, MonitorView itemAgMonitorView,
      ConstraintLayout itemContainer, HwImageView ivLogo, LinearLayout llTextContainer, HwTextView tvDesc,
      HwTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.eflIconContainer = eflIconContainer;
    this.itemAgMonitorView = itemAgMonitorView;
    this.itemContainer = itemContainer;
    this.ivLogo = ivLogo;
    this.llTextContainer = llTextContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CategoryItemListAgBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemListAgBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast comes from the type argument; ViewDataBinding picks the subclass that belongs to
    // this layout id.
    return ViewDataBinding.<CategoryItemListAgBottomBinding>inflateInternal(inflater, R.layout.category_item_list_ag_bottom, null, false, component);
  }

  @NonNull
  public static CategoryItemListAgBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemListAgBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemListAgBottomBinding>inflateInternal(inflater, R.layout.category_item_list_ag_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemListAgBottomBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from category_item_list_ag_bottom, because the
    // views are looked up under that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemListAgBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result, which is valid only when the layout id resolves to a subclass
    // of this type.
    return (CategoryItemListAgBottomBinding)bind(component, view, R.layout.category_item_list_ag_bottom);
  }
}
