/*
 * Gives typed access to the ten views of the item_rank_service layout and holds the RankService
 * shown in that row. Static factories either inflate the layout or bind a view already inflated
 * from it. The shorter factories add DataBindingUtil's default component and forward to the longer
 * ones, ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. A
 * concrete subclass supplies setService, and getService returns whatever that setter stored, null
 * before the first call.
 */
package com.hihonor.servicecardcenter.feature.cardservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankService;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_card_service.R;
import com.hihonor.uikit.hweffect.engine.HnShadowLayout;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemRankServiceBinding extends ViewDataBinding {
  @NonNull
  public final HwButton btAdd;

  @NonNull
  public final ExposureLinearLayout exposureRoot;

  @NonNull
  public final HwImageView ivMCardPreview;

  @NonNull
  public final HwImageView ivSort;

  @NonNull
  public final LinearLayout llDescRoot;

  @NonNull
  public final HnShadowLayout slPreviewContainer;

  @NonNull
  public final Space spacePreview2Desc;

  @NonNull
  public final HwTextView tvBrief;

  @NonNull
  public final HwTextView tvCardName;

  @NonNull
  public final HwTextView tvSort;

  /**
   * Null until setService is called; getService hands back this same reference.
   */
  @Bindable
  public RankService mService;

  /**
   * Views arrive in the alphabetical order of their field names. The three HwTextViews share a
   * type, so a subclass passing them in the wrong order would still compile.
   */
  public ItemRankServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwButton btAdd, ExposureLinearLayout exposureRoot, HwImageView ivMCardPreview,
      HwImageView ivSort, LinearLayout llDescRoot, HnShadowLayout slPreviewContainer,
      Space spacePreview2Desc, HwTextView tvBrief, HwTextView tvCardName, HwTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.exposureRoot = exposureRoot;
    this.ivMCardPreview = ivMCardPreview;
    this.ivSort = ivSort;
    this.llDescRoot = llDescRoot;
    this.slPreviewContainer = slPreviewContainer;
    this.spacePreview2Desc = spacePreview2Desc;
    this.tvBrief = tvBrief;
    this.tvCardName = tvCardName;
    this.tvSort = tvSort;
  }

  /**
   * Each concrete binding decides whether storing a service also marks it dirty and requests a
   * rebind.
   */
  public abstract void setService(@Nullable RankService service);

  @Nullable
  public RankService getService() {
    return mService;
  }

  @NonNull
  public static ItemRankServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root is used only to
    // build layout parameters.
    return ViewDataBinding.<ItemRankServiceBinding>inflateInternal(inflater, R.layout.item_rank_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRankServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() into a container.
    return ViewDataBinding.<ItemRankServiceBinding>inflateInternal(inflater, R.layout.item_rank_service, null, false, component);
  }

  public static ItemRankServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_rank_service.
    return (ItemRankServiceBinding)bind(component, view, R.layout.item_rank_service);
  }
}
