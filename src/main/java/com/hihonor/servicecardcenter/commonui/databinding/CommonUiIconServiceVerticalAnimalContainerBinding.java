/*
 * Typed access to the views of the vertical icon service container layout: an open label, a
 * FrameLayout, a divider, and two nested bindings of the same included info layout kept apart as
 * background and foreground. The inflate overloads create a tree from the layout resource; the
 * bind overloads wrap an existing one. Overloads without a component argument pass
 * DataBindingUtil's default component and delegate with the same layout id. The constructor only
 * stores the views and nested bindings it is handed.
 */
package com.hihonor.servicecardcenter.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonui.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class CommonUiIconServiceVerticalAnimalContainerBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView btOpen;

  @NonNull
  public final FrameLayout flPollingContainer;

  /**
   * Two nested bindings of one type; each wraps its own separate copy of the included layout, so
   * changing one does not affect the other.
   */
  @NonNull
  public final CommonUiIncludeNormalListingServiceInfoBinding pollingBackgroundRoot;

  @NonNull
  public final CommonUiIncludeNormalListingServiceInfoBinding pollingForegroundRoot;

  /**
   * A plain View with no subtype, so only generic view calls apply to it.
   */
  @NonNull
  public final View vDivider;

  /**
   * Both nested bindings and all views are passed in by the caller already cast; _localFieldCount
   * is handed to ViewDataBinding unchanged.
   */
  public CommonUiIconServiceVerticalAnimalContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwTextView btOpen, FrameLayout flPollingContainer,
      CommonUiIncludeNormalListingServiceInfoBinding pollingBackgroundRoot,
      CommonUiIncludeNormalListingServiceInfoBinding pollingForegroundRoot, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpen = btOpen;
    this.flPollingContainer = flPollingContainer;
    this.pollingBackgroundRoot = pollingBackgroundRoot;
    this.pollingForegroundRoot = pollingForegroundRoot;
    this.vDivider = vDivider;
  }

  /**
   * Inflates without a parent and without attaching, through the component overload with the
   * default component.
   */
  @NonNull
  public static CommonUiIconServiceVerticalAnimalContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new tree to root; false keeps it detached but still uses a non-null
   * root for layout params.
   */
  @NonNull
  public static CommonUiIconServiceVerticalAnimalContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUiIconServiceVerticalAnimalContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommonUiIconServiceVerticalAnimalContainerBinding>inflateInternal(inflater, R.layout.common_ui_icon_service_vertical_animal_container, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null parent and false.
   */
  @NonNull
  @Deprecated
  public static CommonUiIconServiceVerticalAnimalContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonUiIconServiceVerticalAnimalContainerBinding>inflateInternal(inflater, R.layout.common_ui_icon_service_vertical_animal_container, null, false, component);
  }

  /**
   * view must be the root of this container layout; the result of the layout-id lookup is cast to
   * this type.
   */
  public static CommonUiIconServiceVerticalAnimalContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonUiIconServiceVerticalAnimalContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonUiIconServiceVerticalAnimalContainerBinding)bind(component, view, R.layout.common_ui_icon_service_vertical_animal_container);
  }
}
