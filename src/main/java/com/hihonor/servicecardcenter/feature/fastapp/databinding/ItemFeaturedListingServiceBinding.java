/*
 * Holds the typed view handles and the bindable service for a featured listing item, and offers
 * static entry points that inflate or bind layout item_featured_listing_service.
 * ItemFeaturedListingServiceBindingImpl supplies setService and the rebind; this class stores the
 * views it receives and returns mService through getService. The text view that shows the service
 * name is not one of these public fields; the subclass keeps it privately.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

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

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemFeaturedListingServiceBinding extends ViewDataBinding {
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

  /**
   * Read by the subclass's executeBindings; set it with setService so a rebind is scheduled, since
   * a direct assignment is not noticed.
   */
  @Bindable
  public FeaturedService mService;

  /**
   * Exposed for callers to fill themselves; the subclass's bind step only writes the service name,
   * into a different view.
   */
  @NonNull
  public final HwTextView tvBrandNameBrief;

  /**
   * Plain View, so callers can change visibility or layout but no text or image.
   */
  @NonNull
  public final View vDivider;

  /**
   * Views arrive already cast by the subclass in this parameter order; _localFieldCount is 0 from
   * ItemFeaturedListingServiceBindingImpl.
   */
  public ItemFeaturedListingServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwButton btOpen, ExposureConstraintLayout exposureLayout,
      FrameLayout flIvContainer, HwImageView ivServiceIcon, LinearLayout llDescRoot,
      HwTextView tvBrandNameBrief, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpen = btOpen;
    this.exposureLayout = exposureLayout;
    this.flIvContainer = flIvContainer;
    this.ivServiceIcon = ivServiceIcon;
    this.llDescRoot = llDescRoot;
    this.tvBrandNameBrief = tvBrandNameBrief;
    this.vDivider = vDivider;
  }

  public abstract void setService(@Nullable FeaturedService service);

  @Nullable
  public FeaturedService getService() {
    return mService;
  }

  /**
   * attachToRoot false makes the root supply layout parameters only, without adding the item to
   * it.
   */
  @NonNull
  public static ItemFeaturedListingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeaturedListingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate form ends here with layout item_featured_listing_service; the component argument
   * is whatever binding component the caller passes, null included.
   */
  @NonNull
  @Deprecated
  public static ItemFeaturedListingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedListingServiceBinding>inflateInternal(inflater, R.layout.item_featured_listing_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedListingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedListingServiceBinding>inflateInternal(inflater, R.layout.item_featured_listing_service, null, false, component);
  }

  /**
   * The view must be the root of an item_featured_listing_service layout for bind to build this
   * type.
   */
  public static ItemFeaturedListingServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturedListingServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFeaturedListingServiceBinding)bind(component, view, R.layout.item_featured_listing_service);
  }
}
