/*
 * Declares the view fields of the include_normal_listing_service_info layout and the static entry
 * points that inflate or bind it. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil's default component and forwards to an overload that takes one. Those
 * overloads reach ViewDataBinding's inflateInternal or bind with this layout's id.
 * IncludeNormalListingServiceInfoBindingImpl fills the six view fields through the constructor.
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

public abstract class IncludeNormalListingServiceInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it holds the same view for the
   * life of the binding.
   */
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
   * Callers must pass the views in exactly this parameter order. tvBrief, tvLeafCategoryName and
   * tvServiceName share one type, so a swap among them would still compile.
   */
  public IncludeNormalListingServiceInfoBinding(Object _bindingComponent, View _root,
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
  public static IncludeNormalListingServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, since the two-argument overload passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNormalListingServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNormalListingServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNormalListingServiceInfoBinding>inflateInternal(inflater, R.layout.include_normal_listing_service_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeNormalListingServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeNormalListingServiceInfoBinding>inflateInternal(inflater, R.layout.include_normal_listing_service_info, null, false, component);
  }

  public static IncludeNormalListingServiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNormalListingServiceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with this layout id, and casts the result to this
    // type.
    return (IncludeNormalListingServiceInfoBinding)bind(component, view, R.layout.include_normal_listing_service_info);
  }
}
