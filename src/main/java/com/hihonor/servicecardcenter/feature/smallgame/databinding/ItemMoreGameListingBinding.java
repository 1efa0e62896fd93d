/*
 * Exposes the twelve views of the item_more_game_listing layout as public final fields and
 * provides static factories to inflate that layout or bind an existing root. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads, which call into ViewDataBinding with the layout id. Nothing is bindable,
 * so callers write to these views directly.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemMoreGameListingBinding extends ViewDataBinding {
  @NonNull
  public final HwButton btOpen;

  @NonNull
  public final ExposureConstraintLayout exposureLayout;

  @NonNull
  public final FrameLayout flIvContainer;

  @NonNull
  public final HwTextView gameServiceName;

  @NonNull
  public final HwImageView ivServiceIcon;

  @NonNull
  public final HwImageView ivSort;

  @NonNull
  public final LinearLayout llDescRoot;

  /**
   * Typed as FrameLayout despite the ll prefix, so code that calls LinearLayout methods on it will
   * not compile.
   */
  @NonNull
  public final FrameLayout llSort;

  @NonNull
  public final HwTextView tvBrief;

  @NonNull
  public final HwTextView tvLeafcategoryname;

  @NonNull
  public final HwTextView tvSort;

  @NonNull
  public final View vDivider;

  /**
   * Fields are assigned exactly as received. Four HwTextView, two HwImageView and two FrameLayout
   * parameters share types, so a subclass passing them out of order compiles but points fields at
   * the wrong views.
   */
  public ItemMoreGameListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwButton btOpen, ExposureConstraintLayout exposureLayout, FrameLayout flIvContainer,
      HwTextView gameServiceName, HwImageView ivServiceIcon, HwImageView ivSort,
      LinearLayout llDescRoot, FrameLayout llSort, HwTextView tvBrief, HwTextView tvLeafcategoryname,
      HwTextView tvSort, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpen = btOpen;
    this.exposureLayout = exposureLayout;
    this.flIvContainer = flIvContainer;
    this.gameServiceName = gameServiceName;
    this.ivServiceIcon = ivServiceIcon;
    this.ivSort = ivSort;
    this.llDescRoot = llDescRoot;
    this.llSort = llSort;
    this.tvBrief = tvBrief;
    this.tvLeafcategoryname = tvLeafcategoryname;
    this.tvSort = tvSort;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ItemMoreGameListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the root is added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoreGameListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreGameListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreGameListingBinding>inflateInternal(inflater, R.layout.item_more_game_listing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMoreGameListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned without a parent.
    return ViewDataBinding.<ItemMoreGameListingBinding>inflateInternal(inflater, R.layout.item_more_game_listing, null, false, component);
  }

  public static ItemMoreGameListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreGameListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreGameListingBinding)bind(component, view, R.layout.item_more_game_listing);
  }
}
