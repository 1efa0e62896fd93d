/*
 * Declares nine view fields for a layout and the static factories that inflate or attach it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_wxgame_subject_layout, and both bind overloads end in ViewDataBinding.bind with
 * the same id. The concrete binding picked for that layout then fills the fields through this
 * constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemWxgameSubjectLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ExposureLinearLayout categoryContainer;

  @NonNull
  public final ConstraintLayout cslCategoryRoot;

  @NonNull
  public final HwImageView ivCoverPic;

  @NonNull
  public final ExposureFrameLayout ivExposureRoot;

  @NonNull
  public final HwRecyclerView recyclerView;

  @NonNull
  public final LinearLayout shelfContainer;

  @NonNull
  public final HwTextView tvCategoryName;

  @NonNull
  public final HwTextView tvMore;

  /**
   * This uses a different HwTextView class from tvCategoryName and tvMore, so code that casts or
   * assigns it must use that exact type.
   */
  @NonNull
  public final com.hihonor.android.widget.HwTextView tvSlogan;

  public ItemWxgameSubjectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposureLinearLayout categoryContainer, ConstraintLayout cslCategoryRoot, HwImageView ivCoverPic,
      ExposureFrameLayout ivExposureRoot, HwRecyclerView recyclerView, LinearLayout shelfContainer,
      HwTextView tvCategoryName, HwTextView tvMore, com.hihonor.android.widget.HwTextView tvSlogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.cslCategoryRoot = cslCategoryRoot;
    this.ivCoverPic = ivCoverPic;
    this.ivExposureRoot = ivExposureRoot;
    this.recyclerView = recyclerView;
    this.shelfContainer = shelfContainer;
    this.tvCategoryName = tvCategoryName;
    this.tvMore = tvMore;
    this.tvSlogan = tvSlogan;
  }

  @NonNull
  public static ItemWxgameSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root. attachToRoot decides whether the new view is added to root, or whether
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWxgameSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWxgameSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is passed as is to inflateInternal along with the layout id.
    return ViewDataBinding.<ItemWxgameSubjectLayoutBinding>inflateInternal(inflater, R.layout.item_wxgame_subject_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWxgameSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root set to null and attachToRoot set to false.
    return ViewDataBinding.<ItemWxgameSubjectLayoutBinding>inflateInternal(inflater, R.layout.item_wxgame_subject_layout, null, false, component);
  }

  public static ItemWxgameSubjectLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWxgameSubjectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated item_wxgame_subject_layout. The result of
    // ViewDataBinding.bind is cast to this type.
    return (ItemWxgameSubjectLayoutBinding)bind(component, view, R.layout.item_wxgame_subject_layout);
  }
}
