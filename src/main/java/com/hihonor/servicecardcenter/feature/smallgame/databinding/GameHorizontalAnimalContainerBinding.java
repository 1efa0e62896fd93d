/*
 * Gives typed access to the game_horizontal_animal_container layout: a text view, a frame
 * container, and two fields of type IncludeItemGridGameInfoBinding, one for a background part and
 * one for a foreground part. The inflate overloads inflate
 * R.layout.game_horizontal_animal_container through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a tree that was already inflated from that layout. The overloads without a
 * component argument fall back to the default component from DataBindingUtil, and the constructor
 * only stores the objects it is given in final fields.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class GameHorizontalAnimalContainerBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView btOpen;

  @NonNull
  public final FrameLayout flGameContainer;

  /**
   * Holds an IncludeItemGridGameInfoBinding rather than a view, so its views are reached through
   * this object's own fields.
   */
  @NonNull
  public final IncludeItemGridGameInfoBinding pollingBackgroundRoot;

  @NonNull
  public final IncludeItemGridGameInfoBinding pollingForegroundRoot;

  /**
   * A subclass supplies both the plain views and the two IncludeItemGridGameInfoBinding objects;
   * the constructor just assigns them.
   */
  public GameHorizontalAnimalContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwTextView btOpen, FrameLayout flGameContainer,
      IncludeItemGridGameInfoBinding pollingBackgroundRoot,
      IncludeItemGridGameInfoBinding pollingForegroundRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpen = btOpen;
    this.flGameContainer = flGameContainer;
    this.pollingBackgroundRoot = pollingBackgroundRoot;
    this.pollingForegroundRoot = pollingForegroundRoot;
  }

  @NonNull
  public static GameHorizontalAnimalContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameHorizontalAnimalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameHorizontalAnimalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.game_horizontal_animal_container and returns the binding built for it.
    return ViewDataBinding.<GameHorizontalAnimalContainerBinding>inflateInternal(inflater, R.layout.game_horizontal_animal_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameHorizontalAnimalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and a caller-chosen component.
    return ViewDataBinding.<GameHorizontalAnimalContainerBinding>inflateInternal(inflater, R.layout.game_horizontal_animal_container, null, false, component);
  }

  public static GameHorizontalAnimalContainerBinding bind(@NonNull View view) {
    // The view must come from this layout for the lookup to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameHorizontalAnimalContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (GameHorizontalAnimalContainerBinding)bind(component, view, R.layout.game_horizontal_animal_container);
  }
}
