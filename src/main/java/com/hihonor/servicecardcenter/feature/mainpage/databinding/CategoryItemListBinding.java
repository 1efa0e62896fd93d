/*
 * Holds typed references to the ten views of the category_item_list layout. These include a
 * download icon, a category text and a divider, and an HwButton where the ag variants use a
 * progress button. A binding is made either by inflating the layout or by binding an existing tree
 * inflated from it. Overloads without a component argument fetch the default binding component.
 * They then call the deprecated overloads, which have ViewDataBinding build the concrete binding
 * for this layout id. Callers reach each view through a public final field.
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

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.servicecore.iconview.view.DownloadIconView;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class CategoryItemListBinding extends ViewDataBinding {
  @NonNull
  public final HwButton btnOpen;

  /**
   * Icon view separate from ivLogo; the concrete binding takes it from slot 3 and ivLogo from slot
   * 2.
   */
  @NonNull
  public final DownloadIconView downloadIcon;

  @NonNull
  public final ExposureFrameLayout eflIconContainer;

  /**
   * Root of the layout, filled from slot 0 of the concrete binding's view array.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final HwImageView ivLogo;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final HwTextView tvCategory;

  @NonNull
  public final HwTextView tvDesc;

  @NonNull
  public final HwTextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The ten views are set once into final fields, so they stay fixed for the binding's lifetime.
   * _localFieldCount is forwarded to ViewDataBinding as the count of observed fields.
   */
  public CategoryItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwButton btnOpen, DownloadIconView downloadIcon, ExposureFrameLayout eflIconContainer,
      ConstraintLayout itemContainer, HwImageView ivLogo, LinearLayout llTextContainer,
      HwTextView tvCategory, HwTextView tvDesc, HwTextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.downloadIcon = downloadIcon;
    this.eflIconContainer = eflIconContainer;
    this.itemContainer = itemContainer;
    this.ivLogo = ivLogo;
    this.llTextContainer = llTextContainer;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static CategoryItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, leaving the caller to attach the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The subclass is chosen by ViewDataBinding from the layout id; the type argument provides the
    // cast.
    return ViewDataBinding.<CategoryItemListBinding>inflateInternal(inflater, R.layout.category_item_list, null, false, component);
  }

  @NonNull
  public static CategoryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemListBinding>inflateInternal(inflater, R.layout.category_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemListBinding bind(@NonNull View view) {
    // view must be the root of a category_item_list tree, because the views are found under that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the layout id maps to a subclass of this type.
    return (CategoryItemListBinding)bind(component, view, R.layout.category_item_list);
  }
}
