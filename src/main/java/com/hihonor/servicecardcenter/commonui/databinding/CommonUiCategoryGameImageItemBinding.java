/*
 * Holds typed references to the views of the category game image item layout and offers two ways
 * to obtain them: inflate builds a new view tree from the layout resource, while bind wraps a tree
 * that already exists. Every overload without a component argument supplies DataBindingUtil's
 * default component and ends in inflateInternal or ViewDataBinding.bind with the same layout id.
 * The constructor only stores views it is handed; locating them in the tree is done by the Impl
 * subclass that calls it. The bottom strip is held as its own nested binding rather than as a
 * plain view.
 */
package com.hihonor.servicecardcenter.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonui.R;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public abstract class CommonUiCategoryGameImageItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final HwImageView coverView;

  @NonNull
  public final ExposureLinearLayout rootContainer;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Nested binding for the included bottom layout; reach its button, logo and text views through
   * this object, not by id lookups on this layout.
   */
  @NonNull
  public final CommonUiGameVideoBottomBinding wxGameBottomContainer;

  public CommonUiCategoryGameImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout coverContainer, HwImageView coverView,
      ExposureLinearLayout rootContainer, ConstraintLayout topContainer,
      CommonUiGameVideoBottomBinding wxGameBottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverContainer = coverContainer;
    this.coverView = coverView;
    this.rootContainer = rootContainer;
    this.topContainer = topContainer;
    this.wxGameBottomContainer = wxGameBottomContainer;
  }

  /**
   * Produces a detached tree: it passes no parent and false through the component overload, so the
   * caller must add rootContainer to a parent itself.
   */
  @NonNull
  public static CommonUiCategoryGameImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, a non-null root still lends
   * its layout params to the inflated view.
   */
  @NonNull
  public static CommonUiCategoryGameImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUiCategoryGameImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonUiCategoryGameImageItemBinding>inflateInternal(inflater, R.layout.common_ui_category_game_image_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonUiCategoryGameImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonUiCategoryGameImageItemBinding>inflateInternal(inflater, R.layout.common_ui_category_game_image_item, null, false, component);
  }

  /**
   * view must be the root of this same layout; the cast assumes the binding found for that layout
   * id is of this type.
   */
  public static CommonUiCategoryGameImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonUiCategoryGameImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonUiCategoryGameImageItemBinding)bind(component, view, R.layout.common_ui_category_game_image_item);
  }
}
