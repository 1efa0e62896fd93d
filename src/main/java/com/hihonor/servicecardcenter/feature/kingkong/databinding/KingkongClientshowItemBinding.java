/*
 * Declares the typed view holder for the kingkong_clientshow_item layout: five non-null view
 * references plus one UniformModel variable. The static inflate overloads build a new view tree
 * from that layout, and the bind overloads attach to a tree that already exists. Each overload
 * routes through ViewDataBinding with the layout's resource id, and the overloads without a
 * component fall back to DataBindingUtil's default one. A subclass supplies setKingkongclientshow
 * and decides what a new model changes on screen.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.hweventbadge.widget.HwEventBadge;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class KingkongClientshowItemBinding extends ViewDataBinding {
  @NonNull
  public final HwEventBadge hweventbadgeImageView;

  @NonNull
  public final HwImageView ivKkClientIcon;

  @NonNull
  public final ExposureConstraintLayout kkExposureRoot;

  @NonNull
  public final HwTextView kkServicename;

  /**
   * This HwTextView is a different type from the one imported above, so it is written with its
   * full package name.
   */
  @NonNull
  public final com.hihonor.android.widget.HwTextView tvTextBadge;

  /**
   * Holds the model last passed to setKingkongclientshow; it stays null until one is set.
   */
  @Bindable
  public UniformModel mKingkongclientshow;

  /**
   * Receives views already found in the inflated tree; _localFieldCount is the number of
   * observable fields the binding tracks and goes straight to the superclass.
   */
  public KingkongClientshowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwEventBadge hweventbadgeImageView, HwImageView ivKkClientIcon,
      ExposureConstraintLayout kkExposureRoot, HwTextView kkServicename,
      com.hihonor.android.widget.HwTextView tvTextBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hweventbadgeImageView = hweventbadgeImageView;
    this.ivKkClientIcon = ivKkClientIcon;
    this.kkExposureRoot = kkExposureRoot;
    this.kkServicename = kkServicename;
    this.tvTextBadge = tvTextBadge;
  }

  public abstract void setKingkongclientshow(@Nullable UniformModel kingkongclientshow);

  @Nullable
  public UniformModel getKingkongclientshow() {
    return mKingkongclientshow;
  }

  @NonNull
  public static KingkongClientshowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KingkongClientshowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so no parent layout params are applied; the
    // caller adds the returned root to a container.
    return ViewDataBinding.<KingkongClientshowItemBinding>inflateInternal(inflater, R.layout.kingkong_clientshow_item, null, false, bindingComponent);
  }

  @NonNull
  public static KingkongClientshowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KingkongClientshowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<KingkongClientshowItemBinding>inflateInternal(inflater, R.layout.kingkong_clientshow_item, root, attachToRoot, bindingComponent);
  }

  public static KingkongClientshowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KingkongClientshowItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (KingkongClientshowItemBinding)bind(bindingComponent, view, R.layout.kingkong_clientshow_item);
  }
}
