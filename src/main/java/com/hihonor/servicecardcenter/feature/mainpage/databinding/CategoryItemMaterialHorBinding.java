/*
 * Abstract data binding for the category_item_material_hor layout, holding final references to
 * eight views. Its static factories either inflate the layout or bind an existing view. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with this one layout id, and every bind
 * overload reaches ViewDataBinding.bind with it. Overloads lacking a component use
 * DataBindingUtil's default. A concrete subclass finds the views and supplies them through the
 * constructor.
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

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.servicecore.iconview.view.DownloadIconView;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class CategoryItemMaterialHorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final DownloadIconView downloadIcon;

  @NonNull
  public final ExposureConstraintLayout eclMaterialContainer;

  /**
   * Here itemContainer is a LinearLayout, unlike contentContainer, which is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final HwImageView ivLogo;

  @NonNull
  public final HwImageView ivMaterial;

  @NonNull
  public final HwTextView serviceCategory;

  @NonNull
  public final HwTextView serviceName;

  /**
   * Stores each view as passed. CategoryItemMaterialHorBindingImpl passes 0 for _localFieldCount
   * and must supply views in exactly this parameter order.
   */
  public CategoryItemMaterialHorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentContainer, DownloadIconView downloadIcon,
      ExposureConstraintLayout eclMaterialContainer, LinearLayout itemContainer,
      HwImageView ivLogo, HwImageView ivMaterial, HwTextView serviceCategory,
      HwTextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.downloadIcon = downloadIcon;
    this.eclMaterialContainer = eclMaterialContainer;
    this.itemContainer = itemContainer;
    this.ivLogo = ivLogo;
    this.ivMaterial = ivMaterial;
    this.serviceCategory = serviceCategory;
    this.serviceName = serviceName;
  }

  @NonNull
  public static CategoryItemMaterialHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryItemMaterialHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemMaterialHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemMaterialHorBinding>inflateInternal(inflater, R.layout.category_item_material_hor, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so layout params from a parent are not applied and the view is
   * not attached.
   */
  @Deprecated
  @NonNull
  public static CategoryItemMaterialHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryItemMaterialHorBinding>inflateInternal(inflater, R.layout.category_item_material_hor, null, false, component);
  }

  /**
   * Binds a view already inflated from category_item_material_hor, using the default component.
   */
  public static CategoryItemMaterialHorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for the view belongs to this layout.
   */
  @Deprecated
  public static CategoryItemMaterialHorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CategoryItemMaterialHorBinding)bind(component, view, R.layout.category_item_material_hor);
  }
}
