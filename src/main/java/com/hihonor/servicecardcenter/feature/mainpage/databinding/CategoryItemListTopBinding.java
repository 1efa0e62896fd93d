/*
 * Abstract data binding for the category_item_list_top layout, holding final references to ten
 * views. Its static factories either inflate that layout or bind an existing view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * overloads end in ViewDataBinding.bind with it. The overloads without a component fill in
 * DataBindingUtil's default component. The concrete subclass locates the views and passes them to
 * the constructor.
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

public abstract class CategoryItemListTopBinding extends ViewDataBinding {
  @NonNull
  public final HwButton btnOpen;

  @NonNull
  public final DownloadIconView downloadIcon;

  @NonNull
  public final ExposureFrameLayout eflIconContainer;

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

  /**
   * Typed as a plain View, so callers get no widget-specific methods on the divider.
   */
  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * CategoryItemListTopBindingImpl passes 0. The view arguments are stored as given, in this
   * parameter order, which the subclass must match.
   */
  public CategoryItemListTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static CategoryItemListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryItemListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemListTopBinding>inflateInternal(inflater, R.layout.category_item_list_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryItemListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryItemListTopBinding>inflateInternal(inflater, R.layout.category_item_list_top, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one; the result is
   * cast to this type.
   */
  public static CategoryItemListTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemListTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryItemListTopBinding)bind(component, view, R.layout.category_item_list_top);
  }
}
