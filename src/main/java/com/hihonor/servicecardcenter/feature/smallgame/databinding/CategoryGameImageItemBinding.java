/*
 * Gives typed access to the views of the category_game_image_item layout: a cover HwImageView
 * inside a FrameLayout, a ConstraintLayout top container, an ExposureLinearLayout root, and a
 * nested GameVideoBottomBinding for the included bottom section. Callers get an instance either
 * from inflate, which builds the layout from R.layout.category_game_image_item, or from bind,
 * which wraps a view that is already inflated. The non-deprecated overloads only add
 * DataBindingUtil's default component and delegate to the deprecated ones. The concrete subclass
 * supplies every view through the constructor, so the fields are fixed once construction ends.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public abstract class CategoryGameImageItemBinding extends ViewDataBinding {
  public final FrameLayout coverContainer;

  public final HwImageView coverView;

  public final ExposureLinearLayout rootContainer;

  public final ConstraintLayout topContainer;

  /**
   * Held as a binding rather than a plain view, so the included layout's own fields and its
   * pending-binding state can be reached through it.
   */
  public final GameVideoBottomBinding wxGameBottomContainer;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots to track, and the image subclass passes 1 for the included binding.
   */
  public CategoryGameImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout coverContainer, HwImageView coverView, ExposureLinearLayout rootContainer,
      ConstraintLayout topContainer, GameVideoBottomBinding wxGameBottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverContainer = coverContainer;
    this.coverView = coverView;
    this.rootContainer = rootContainer;
    this.topContainer = topContainer;
    this.wxGameBottomContainer = wxGameBottomContainer;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  public static CategoryGameImageItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryGameImageItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CategoryGameImageItemBinding>inflateInternal(inflater, R.layout.category_game_image_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a container.
   */
  public static CategoryGameImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryGameImageItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CategoryGameImageItemBinding>inflateInternal(inflater, R.layout.category_game_image_item, null, false, component);
  }

  /**
   * view must be the root of a category_game_image_item layout, because the overload below casts
   * the result looked up for that layout id.
   */
  public static CategoryGameImageItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryGameImageItemBinding bind(View view, Object component) {
    return (CategoryGameImageItemBinding)bind(component, view, R.layout.category_game_image_item);
  }
}
