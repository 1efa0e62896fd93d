package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Binding for item_game_rank_listing (one row of the games rank list): the views
 * ItemGameRankListingBindingImpl finds, in the order it passes them; no variables.
 */
public abstract class ItemGameRankListingBinding extends ViewDataBinding {
  @NonNull public final HwButton btOpen;
  @NonNull public final ExposureConstraintLayout exposureLayout;
  @NonNull public final HwTextView gameServiceName;
  @NonNull public final HwImageView ivServiceIcon;
  @NonNull public final HwImageView ivSort;
  @NonNull public final LinearLayout llDescRoot;
  @NonNull public final FrameLayout llSort;
  @NonNull public final HwTextView tvBrief;
  @NonNull public final HwTextView tvLeafcategoryname;
  @NonNull public final HwTextView tvSort;
  @NonNull public final View vDivider;

  protected ItemGameRankListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwButton btOpen, ExposureConstraintLayout exposureLayout, HwTextView gameServiceName,
      HwImageView ivServiceIcon, HwImageView ivSort, LinearLayout llDescRoot, FrameLayout llSort,
      HwTextView tvBrief, HwTextView tvLeafcategoryname, HwTextView tvSort, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpen = btOpen;
    this.exposureLayout = exposureLayout;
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
}
