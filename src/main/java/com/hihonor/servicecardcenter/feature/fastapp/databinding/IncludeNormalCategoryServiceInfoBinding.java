/*
 * Gives typed access to the views of the include_normal_category_service_info layout: an
 * ExposureFrameLayout, an icon, a LinearLayout and three text views. Overloads that lack a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the ones that hand the
 * layout id to the ViewDataBinding base class. The base class creates the concrete binding and
 * fills these final fields through the constructor.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class IncludeNormalCategoryServiceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ExposureFrameLayout exposureRoot;

  @NonNull
  public final HwImageView ivServiceIcon;

  @NonNull
  public final LinearLayout llDescRoot;

  @NonNull
  public final HwTextView tvBrief;

  @NonNull
  public final HwTextView tvLeafCategoryName;

  @NonNull
  public final HwTextView tvServiceName;

  /**
   * Three HwTextView parameters in a row share a type. A caller that passes brief, leaf-category
   * name and service name out of order still compiles and binds the wrong views.
   */
  public IncludeNormalCategoryServiceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExposureFrameLayout exposureRoot, HwImageView ivServiceIcon,
      LinearLayout llDescRoot, HwTextView tvBrief, HwTextView tvLeafCategoryName,
      HwTextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exposureRoot = exposureRoot;
    this.ivServiceIcon = ivServiceIcon;
    this.llDescRoot = llDescRoot;
    this.tvBrief = tvBrief;
    this.tvLeafCategoryName = tvLeafCategoryName;
    this.tvServiceName = tvServiceName;
  }

  @NonNull
  public static IncludeNormalCategoryServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not yet in
    // any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNormalCategoryServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNormalCategoryServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<IncludeNormalCategoryServiceInfoBinding>inflateInternal(inflater, R.layout.include_normal_category_service_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeNormalCategoryServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeNormalCategoryServiceInfoBinding>inflateInternal(inflater, R.layout.include_normal_category_service_info, null, false, component);
  }

  public static IncludeNormalCategoryServiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNormalCategoryServiceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from include_normal_category_service_info, because that layout id decides the
    // binding class the cast expects.
    return (IncludeNormalCategoryServiceInfoBinding)bind(component, view, R.layout.include_normal_category_service_info);
  }
}
