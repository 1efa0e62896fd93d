/*
 * Declares the two view fields of the item_fast_app_capsule_title_sub_category layout, an
 * ExposureFrameLayout and an HwTextView, plus static entry points that inflate or bind that
 * layout. Overloads without a component take DataBindingUtil's default component and forward to
 * the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with the layout
 * id. ItemFastAppCapsuleTitleSubCategoryBindingImpl sets the fields through the constructor.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemFastAppCapsuleTitleSubCategoryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. ItemFastAppCapsuleTitleSubCategoryBindingImpl passes the layout's
   * root view here.
   */
  @NonNull
  public final ExposureFrameLayout fastSubCategoryExposureLayout;

  @NonNull
  public final HwTextView fastTvSubCategory;

  public ItemFastAppCapsuleTitleSubCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExposureFrameLayout fastSubCategoryExposureLayout,
      HwTextView fastTvSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastSubCategoryExposureLayout = fastSubCategoryExposureLayout;
    this.fastTvSubCategory = fastTvSubCategory;
  }

  @NonNull
  public static ItemFastAppCapsuleTitleSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, since the component overload passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFastAppCapsuleTitleSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFastAppCapsuleTitleSubCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the new
    // view is added to it.
    return ViewDataBinding.<ItemFastAppCapsuleTitleSubCategoryBinding>inflateInternal(inflater, R.layout.item_fast_app_capsule_title_sub_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFastAppCapsuleTitleSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFastAppCapsuleTitleSubCategoryBinding>inflateInternal(inflater, R.layout.item_fast_app_capsule_title_sub_category, null, false, component);
  }

  public static ItemFastAppCapsuleTitleSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFastAppCapsuleTitleSubCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with this layout id, and casts the result to this
    // type.
    return (ItemFastAppCapsuleTitleSubCategoryBinding)bind(component, view, R.layout.item_fast_app_capsule_title_sub_category);
  }
}
