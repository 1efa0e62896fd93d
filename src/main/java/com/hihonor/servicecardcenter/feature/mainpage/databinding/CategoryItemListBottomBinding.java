/*
 * Holds typed references to the nine views of the category_item_list_bottom layout. These are the
 * same views as category_item_list without the divider. A binding is produced either by inflating
 * the layout or by binding an existing tree inflated from it. Overloads without a component
 * argument pick up the default binding component. They then defer to the deprecated overloads,
 * which let ViewDataBinding build the concrete binding for this layout id. Code that fills in a
 * list item uses the public final fields to reach the button, download icon, logo and text views.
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

public abstract class CategoryItemListBottomBinding extends ViewDataBinding {
  @NonNull
  public final HwButton btnOpen;

  /**
   * Download-state icon kept apart from ivLogo; both sit in the layout alongside eflIconContainer.
   */
  @NonNull
  public final DownloadIconView downloadIcon;

  @NonNull
  public final ExposureFrameLayout eflIconContainer;

  /**
   * Root view of the layout.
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

  /**
   * Each view is set once into a final field, so none can be swapped later. _localFieldCount is
   * handed to ViewDataBinding as the number of observed fields.
   */
  public CategoryItemListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwButton btnOpen, DownloadIconView downloadIcon, ExposureFrameLayout eflIconContainer,
      ConstraintLayout itemContainer, HwImageView ivLogo, LinearLayout llTextContainer,
      HwTextView tvCategory, HwTextView tvDesc, HwTextView tvTitle) {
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
  }

  @NonNull
  public static CategoryItemListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is not yet in any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // ViewDataBinding chooses the subclass for category_item_list_bottom; the type argument
    // provides the cast.
    return ViewDataBinding.<CategoryItemListBottomBinding>inflateInternal(inflater, R.layout.category_item_list_bottom, null, false, component);
  }

  @NonNull
  public static CategoryItemListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters and the tree is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemListBottomBinding>inflateInternal(inflater, R.layout.category_item_list_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemListBottomBinding bind(@NonNull View view) {
    // view must be the root of a category_item_list_bottom tree, because binding looks the views
    // up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemListBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the layout id resolves to a subclass of this type.
    return (CategoryItemListBottomBinding)bind(component, view, R.layout.category_item_list_bottom);
  }
}
