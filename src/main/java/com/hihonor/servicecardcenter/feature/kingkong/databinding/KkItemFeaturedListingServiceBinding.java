/*
 * Declares the typed view holder for the kk_item_featured_listing_service layout. It carries the
 * same eight non-null views as KkFastappItemLayoutBinding: a button, an icon inside its container,
 * a divider, a description container and two text views. It has the same service variable but
 * binds to its own layout resource. Inflate overloads create the tree and bind overloads wrap an
 * existing one, and each overload without a component uses DataBindingUtil's default.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class KkItemFeaturedListingServiceBinding extends ViewDataBinding {
  @NonNull
  public final HwButton btOpen;

  @NonNull
  public final ExposureConstraintLayout exposureLayout;

  @NonNull
  public final FrameLayout flIvContainer;

  @NonNull
  public final HwImageView ivServiceIcon;

  @NonNull
  public final LinearLayout llDescRoot;

  @NonNull
  public final HwTextView tvBrandNameBrief;

  @NonNull
  public final HwTextView tvServicename;

  @NonNull
  public final View vDivider;

  /**
   * Model last given to setService; null until set.
   */
  @Bindable
  public UniformModel mService;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, and the eight views follow in the
   * order the fields are declared.
   */
  public KkItemFeaturedListingServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwButton btOpen, ExposureConstraintLayout exposureLayout,
      FrameLayout flIvContainer, HwImageView ivServiceIcon, LinearLayout llDescRoot,
      HwTextView tvBrandNameBrief, HwTextView tvServicename, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpen = btOpen;
    this.exposureLayout = exposureLayout;
    this.flIvContainer = flIvContainer;
    this.ivServiceIcon = ivServiceIcon;
    this.llDescRoot = llDescRoot;
    this.tvBrandNameBrief = tvBrandNameBrief;
    this.tvServicename = tvServicename;
    this.vDivider = vDivider;
  }

  /**
   * A subclass implements this and decides whether a new model schedules a rebind.
   */
  public abstract void setService(@Nullable UniformModel service);

  @Nullable
  public UniformModel getService() {
    return mService;
  }

  @NonNull
  public static KkItemFeaturedListingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KkItemFeaturedListingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container.
    return ViewDataBinding.<KkItemFeaturedListingServiceBinding>inflateInternal(inflater, R.layout.kk_item_featured_listing_service, null, false, bindingComponent);
  }

  @NonNull
  public static KkItemFeaturedListingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KkItemFeaturedListingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<KkItemFeaturedListingServiceBinding>inflateInternal(inflater, R.layout.kk_item_featured_listing_service, root, attachToRoot, bindingComponent);
  }

  public static KkItemFeaturedListingServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KkItemFeaturedListingServiceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a tree built from this layout; the result of the base bind is
    // cast to this type.
    return (KkItemFeaturedListingServiceBinding)bind(bindingComponent, view, R.layout.kk_item_featured_listing_service);
  }
}
