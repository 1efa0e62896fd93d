/*
 * Holds typed references to the views of the item_more_game_big_picture_listing layout and
 * supplies the static factories that create or attach this binding. Both inflate paths and both
 * bind paths end in a library call given that layout id, and the default binding component is
 * filled in when the caller gives none. The class declares no bindable variables, so callers fill
 * the views directly through these public fields.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemMoreGameBigPictureListingBinding extends ViewDataBinding {
  /**
   * The layout root is typed as a plain ConstraintLayout here, whereas ivPicContainer has the
   * ExposureConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout exposureLayout;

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
   * Only assigns the views in the order received. A subclass must pass them in this parameter
   * order, because gameServiceName and tvLeafcategoryname share a type, as do ivBigPic and
   * ivServiceIcon, so a swap would still compile.
   */
  public ItemMoreGameBigPictureListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout exposureLayout, FrameLayout flIvContainer,
      HwTextView gameServiceName, HwImageView ivBigPic, RelativeLayout ivIconContainer,
      ExposureConstraintLayout ivPicContainer, HwImageView ivServiceIcon,
      LinearLayout llDescRoot, HwTextView tvLeafcategoryname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exposureLayout = exposureLayout;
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
  public static ItemMoreGameBigPictureListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the inflated root is added to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoreGameBigPictureListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreGameBigPictureListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreGameBigPictureListingBinding>inflateInternal(inflater, R.layout.item_more_game_big_picture_listing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMoreGameBigPictureListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<ItemMoreGameBigPictureListingBinding>inflateInternal(inflater, R.layout.item_more_game_big_picture_listing, null, false, component);
  }

  public static ItemMoreGameBigPictureListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreGameBigPictureListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_more_game_big_picture_listing layout.
    return (ItemMoreGameBigPictureListingBinding)bind(component, view, R.layout.item_more_game_big_picture_listing);
  }
}
