/*
 * Gives typed access to the views of the category game video item layout: a PlayerView, the top
 * ConstraintLayout, the ExposureLinearLayout root and the nested bottom binding. The static
 * inflate overloads create a new tree from the layout resource, and the bind overloads wrap an
 * existing one. Overloads without a component argument substitute DataBindingUtil's default
 * component and end in inflateInternal or ViewDataBinding.bind with the same layout id. The
 * constructor only stores what it is given; the Impl subclass supplies the views after mapping the
 * tree.
 */
package com.hihonor.servicecardcenter.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonui.R;
import com.hihonor.servicecardcenter.player.view.PlayerView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;

public abstract class CommonUiCategoryGameVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView customPlayer;

  @NonNull
  public final ExposureLinearLayout rootContainer;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Nested binding for the included bottom layout; its logo, title and open button are reached
   * through this object.
   */
  @NonNull
  public final CommonUiGameVideoBottomBinding wxGameBottomContainer;

  /**
   * The view arguments arrive already cast by the subclass; _localFieldCount goes straight to
   * ViewDataBinding to size its table of observed fields.
   */
  public CommonUiCategoryGameVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView customPlayer, ExposureLinearLayout rootContainer,
      ConstraintLayout topContainer, CommonUiGameVideoBottomBinding wxGameBottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customPlayer = customPlayer;
    this.rootContainer = rootContainer;
    this.topContainer = topContainer;
    this.wxGameBottomContainer = wxGameBottomContainer;
  }

  @NonNull
  public static CommonUiCategoryGameVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing false for attachToRoot leaves the tree detached while still taking layout params from
   * a non-null root; passing true adds it to root.
   */
  @NonNull
  public static CommonUiCategoryGameVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUiCategoryGameVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonUiCategoryGameVideoItemBinding>inflateInternal(inflater, R.layout.common_ui_category_game_video_item, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static CommonUiCategoryGameVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonUiCategoryGameVideoItemBinding>inflateInternal(inflater, R.layout.common_ui_category_game_video_item, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout, because the lookup is keyed by that
   * layout id and the result is cast to this type.
   */
  public static CommonUiCategoryGameVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonUiCategoryGameVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonUiCategoryGameVideoItemBinding)bind(component, view, R.layout.common_ui_category_game_video_item);
  }
}
