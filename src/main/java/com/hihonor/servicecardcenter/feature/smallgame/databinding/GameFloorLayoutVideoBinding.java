/*
 * Gives typed access to five views of the game_floor_layout_video layout and provides static
 * factories for creating the binding. The inflate overloads inflate
 * R.layout.game_floor_layout_video through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a tree that was already inflated from it. The overloads without a component argument
 * fill in the default component from DataBindingUtil. A subclass locates the views and passes them
 * to the constructor, which stores each one in a final field.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.base.presentation.view.NestingRecyclerView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class GameFloorLayoutVideoBinding extends ViewDataBinding {
  @NonNull
  public final ExposureLinearLayout categoryContainer;

  @NonNull
  public final NestingRecyclerView playerRecyclerView;

  /**
   * The layout's root view, taken from slot 0 of the subclass's view array rather than from an id
   * entry.
   */
  @NonNull
  public final ConstraintLayout shelfContainer;

  @NonNull
  public final HwTextView tvCategoryName;

  @NonNull
  public final HwTextView tvMore;

  /**
   * Stores views that the caller has already found; the constructor performs no lookup and no null
   * checks itself.
   */
  public GameFloorLayoutVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposureLinearLayout categoryContainer, NestingRecyclerView playerRecyclerView,
      ConstraintLayout shelfContainer, HwTextView tvCategoryName, HwTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.playerRecyclerView = playerRecyclerView;
    this.shelfContainer = shelfContainer;
    this.tvCategoryName = tvCategoryName;
    this.tvMore = tvMore;
  }

  @NonNull
  public static GameFloorLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFloorLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFloorLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both fixed to
    // R.layout.game_floor_layout_video.
    return ViewDataBinding.<GameFloorLayoutVideoBinding>inflateInternal(inflater, R.layout.game_floor_layout_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameFloorLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the parentless one-argument form.
    return ViewDataBinding.<GameFloorLayoutVideoBinding>inflateInternal(inflater, R.layout.game_floor_layout_video, null, false, component);
  }

  public static GameFloorLayoutVideoBinding bind(@NonNull View view) {
    // Fetches the default component so callers can bind without supplying one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFloorLayoutVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (GameFloorLayoutVideoBinding)bind(component, view, R.layout.game_floor_layout_video);
  }
}
