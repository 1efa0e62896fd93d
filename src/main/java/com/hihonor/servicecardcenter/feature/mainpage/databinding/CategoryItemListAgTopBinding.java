/*
 * Holds typed references to the nine views of the category_item_list_ag_top layout. These match
 * the bottom variant's views plus a divider view. A binding comes either from inflating that
 * layout or from binding an existing tree inflated from it. Overloads without a component argument
 * look up the default binding component. They then defer to the deprecated overloads, which ask
 * ViewDataBinding to create the concrete binding for this layout id. The resulting fields give
 * direct access to the button, icon container, monitor view, logo, texts and divider.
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

public abstract class CategoryItemListAgTopBinding extends ViewDataBinding {
  @NonNull
  public final HwProgressButton btnOpen;

  @NonNull
  public final ExposureFrameLayout eflIconContainer;

  @NonNull
  public final MonitorView itemAgMonitorView;

  /**
   * Root of the layout, supplied from slot 0 of the concrete binding's view array.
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
   * Extra field compared with the bottom variant; it is the only member that is a plain View
   * rather than a specific widget.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Fields are final and set once here, so they never point at a different view afterwards.
   * _localFieldCount passes through to ViewDataBinding as the number of observed fields.
   */
  public CategoryItemListAgTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static CategoryItemListAgTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is detached and must be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemListAgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // ViewDataBinding resolves the subclass for category_item_list_ag_top; the type argument
    // supplies the cast.
    return ViewDataBinding.<CategoryItemListAgTopBinding>inflateInternal(inflater, R.layout.category_item_list_ag_top, null, false, component);
  }

  @NonNull
  public static CategoryItemListAgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still lends layout parameters to the new root view without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemListAgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemListAgTopBinding>inflateInternal(inflater, R.layout.category_item_list_ag_top, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemListAgTopBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from category_item_list_ag_top, since the views are
    // located under that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemListAgTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to a subclass of this type.
    return (CategoryItemListAgTopBinding)bind(component, view, R.layout.category_item_list_ag_top);
  }
}
