/*
 * Declares the nine view fields and the bindable service model for the
 * item_big_pic_service_listing layout, together with static inflate and bind entry points.
 * Overloads without a component argument pass DataBindingUtil's default component on. The
 * component-taking overloads call ViewDataBinding's inflateInternal or bind with this layout's id.
 * setService is abstract: ItemBigPicServiceListingBindingImpl implements it by storing the model
 * in mService and scheduling a rebind, and getService reads that field back.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.servicecore.iconview.view.DownloadIconView;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemBigPicServiceListingBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor.
   */
  @NonNull
  public final DownloadIconView downloadIcon;

  @NonNull
  public final FrameLayout flIvContainer;

  @NonNull
  public final HwTextView gameServiceName;

  @NonNull
  public final HwImageView ivBigPic;

  @NonNull
  public final RelativeLayout ivIconContainer;

  @NonNull
  public final ExposureConstraintLayout ivPicContainer;

  @NonNull
  public final HwImageView ivServiceIcon;

  @NonNull
  public final LinearLayout llDescRoot;

  @NonNull
  public final HwTextView tvLeafcategoryname;

  /**
   * Written only through setService in ItemBigPicServiceListingBindingImpl, and read by getService
   * and by that class's binding pass. It is null until a service is set.
   */
  @Bindable
  public FeaturedService mService;

  /**
   * Parameters follow field order. gameServiceName and tvLeafcategoryname are both HwTextView, and
   * ivBigPic and ivServiceIcon are both HwImageView, so swapping either pair would still compile.
   */
  public ItemBigPicServiceListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadIconView downloadIcon, FrameLayout flIvContainer,
      HwTextView gameServiceName, HwImageView ivBigPic, RelativeLayout ivIconContainer,
      ExposureConstraintLayout ivPicContainer, HwImageView ivServiceIcon, LinearLayout llDescRoot,
      HwTextView tvLeafcategoryname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIcon = downloadIcon;
    this.flIvContainer = flIvContainer;
    this.gameServiceName = gameServiceName;
    this.ivBigPic = ivBigPic;
    this.ivIconContainer = ivIconContainer;
    this.ivPicContainer = ivPicContainer;
    this.ivServiceIcon = ivServiceIcon;
    this.llDescRoot = llDescRoot;
    this.tvLeafcategoryname = tvLeafcategoryname;
  }

  @NonNull
  public static ItemBigPicServiceListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view, since the component overload passes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBigPicServiceListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBigPicServiceListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<ItemBigPicServiceListingBinding>inflateInternal(inflater, R.layout.item_big_pic_service_listing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBigPicServiceListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBigPicServiceListingBinding>inflateInternal(inflater, R.layout.item_big_pic_service_listing, null, false, component);
  }

  public static ItemBigPicServiceListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBigPicServiceListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with this layout id, and casts the result.
    return (ItemBigPicServiceListingBinding)bind(component, view, R.layout.item_big_pic_service_listing);
  }

  /**
   * Implementations must store the model in mService so that getService returns it. Null is
   * allowed, and in ItemBigPicServiceListingBindingImpl it clears the shown name.
   */
  public abstract void setService(@Nullable FeaturedService service);

  @Nullable
  public FeaturedService getService() {
    return mService;
  }
}
