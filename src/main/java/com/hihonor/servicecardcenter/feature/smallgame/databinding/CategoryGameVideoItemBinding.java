/*
 * Gives typed access to the views of the category_game_video_item layout: a PlayerView, a
 * ConstraintLayout top container, an ExposureLinearLayout root, and a nested
 * GameVideoBottomBinding for the included bottom section. Callers get an instance either from
 * inflate, which builds R.layout.category_game_video_item, or from bind, which wraps an existing
 * view. The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
 * ones. The concrete subclass fills every field through the constructor.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.player.view.PlayerView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_small_game.R;

public abstract class CategoryGameVideoItemBinding extends ViewDataBinding {
  public final PlayerView customPlayer;

  public final ExposureLinearLayout rootContainer;

  public final ConstraintLayout topContainer;

  /**
   * Binding of the included bottom layout, so its own views and pending state are reachable from
   * here.
   */
  public final GameVideoBottomBinding wxGameBottomContainer;

  /**
   * Takes views the subclass has already located; _localFieldCount is the number of observable
   * slots, and the video subclass passes 1 for the included binding.
   */
  public CategoryGameVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView customPlayer, ExposureLinearLayout rootContainer, ConstraintLayout topContainer,
      GameVideoBottomBinding wxGameBottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customPlayer = customPlayer;
    this.rootContainer = rootContainer;
    this.topContainer = topContainer;
    this.wxGameBottomContainer = wxGameBottomContainer;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  public static CategoryGameVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryGameVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CategoryGameVideoItemBinding>inflateInternal(inflater, R.layout.category_game_video_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters come from a container.
   */
  public static CategoryGameVideoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryGameVideoItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CategoryGameVideoItemBinding>inflateInternal(inflater, R.layout.category_game_video_item, null, false, component);
  }

  /**
   * view must be the root of a category_game_video_item layout, because the overload below casts
   * the result looked up for that layout id.
   */
  public static CategoryGameVideoItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryGameVideoItemBinding bind(View view, Object component) {
    return (CategoryGameVideoItemBinding)bind(component, view, R.layout.category_game_video_item);
  }
}
