/*
 * Gives typed access to seven views of the item_more_game_header_pic_content layout: a
 * ConstraintLayout, two RadiusImageView instances, a LinearLayout, a plain View and two text
 * views. Static inflate overloads create the views from the layout id, and bind overloads wrap an
 * existing root. Each form without a component argument fills in the default binding component and
 * forwards to the deprecated form. No bindable variable exists, so callers set text and images on
 * these fields themselves.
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

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.RadiusImageView;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemMoreGameHeaderPicContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoverContainer;

  /**
   * ivHeaderPic and ivHeaderPic10043 share the RadiusImageView type, so only the constructor's
   * argument order decides which layout view each field gets.
   */
  @NonNull
  public final RadiusImageView ivHeaderPic;

  @NonNull
  public final RadiusImageView ivHeaderPic10043;

  @NonNull
  public final LinearLayout llCategoryNameContainer;

  @NonNull
  public final View moreGameGradient;

  @NonNull
  public final HwTextView tvMoreGameCategoryName;

  @NonNull
  public final HwTextView tvMoreGameSlogan;

  public ItemMoreGameHeaderPicContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCoverContainer, RadiusImageView ivHeaderPic,
      RadiusImageView ivHeaderPic10043, LinearLayout llCategoryNameContainer,
      View moreGameGradient, HwTextView tvMoreGameCategoryName, HwTextView tvMoreGameSlogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoverContainer = clCoverContainer;
    this.ivHeaderPic = ivHeaderPic;
    this.ivHeaderPic10043 = ivHeaderPic10043;
    this.llCategoryNameContainer = llCategoryNameContainer;
    this.moreGameGradient = moreGameGradient;
    this.tvMoreGameCategoryName = tvMoreGameCategoryName;
    this.tvMoreGameSlogan = tvMoreGameSlogan;
  }

  @NonNull
  public static ItemMoreGameHeaderPicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoreGameHeaderPicContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, and the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreGameHeaderPicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreGameHeaderPicContentBinding>inflateInternal(inflater, R.layout.item_more_game_header_pic_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMoreGameHeaderPicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreGameHeaderPicContentBinding>inflateInternal(inflater, R.layout.item_more_game_header_pic_content, null, false, component);
  }

  public static ItemMoreGameHeaderPicContentBinding bind(@NonNull View view) {
    // Expects the root view of an inflated item_more_game_header_pic_content layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreGameHeaderPicContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMoreGameHeaderPicContentBinding)bind(component, view, R.layout.item_more_game_header_pic_content);
  }
}
