/*
 * Holds the typed view handles and the bindable service for the plain featured grid item, and
 * offers the static entry points that inflate or bind layout item_featured_grid_service.
 * ItemFeaturedGridServiceBindingImpl supplies setService and the rebind logic, while this class
 * only stores the views it is handed and returns mService through getService. Callers reach it
 * through the inflate or bind factories, which fix the layout and, in the non-deprecated forms,
 * the default binding component.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemFeaturedGridServiceBinding extends ViewDataBinding {
  @NonNull
  public final ExposureLinearLayout exposureLayout;

  @NonNull
  public final FrameLayout flIvContainer;

  @NonNull
  public final HwImageView ivServiceIcon;

  /**
   * executeBindings in the subclass reads this field; write it through setService so the dirty bit
   * and rebind follow, because assigning the field directly changes nothing on screen until some
   * later rebind.
   */
  @Bindable
  public FeaturedService mService;

  @NonNull
  public final HwTextView tvServiceName;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ItemFeaturedGridServiceBindingImpl passes 0.
   */
  public ItemFeaturedGridServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExposureLinearLayout exposureLayout, FrameLayout flIvContainer,
      HwImageView ivServiceIcon, HwTextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exposureLayout = exposureLayout;
    this.flIvContainer = flIvContainer;
    this.ivServiceIcon = ivServiceIcon;
    this.tvServiceName = tvServiceName;
  }

  public abstract void setService(@Nullable FeaturedService service);

  @Nullable
  public FeaturedService getService() {
    return mService;
  }

  /**
   * With attachToRoot false, the root only lends layout parameters and the inflated item is not
   * added to it, which is the usual case for list or grid items.
   */
  @NonNull
  public static ItemFeaturedGridServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from one.
   */
  @NonNull
  public static ItemFeaturedGridServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedGridServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedGridServiceBinding>inflateInternal(inflater, R.layout.item_featured_grid_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedGridServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedGridServiceBinding>inflateInternal(inflater, R.layout.item_featured_grid_service, null, false, component);
  }

  /**
   * The view must be the root of an item_featured_grid_service layout; bind uses that layout id to
   * build the matching binding.
   */
  public static ItemFeaturedGridServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturedGridServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeaturedGridServiceBinding)bind(component, view, R.layout.item_featured_grid_service);
  }
}
