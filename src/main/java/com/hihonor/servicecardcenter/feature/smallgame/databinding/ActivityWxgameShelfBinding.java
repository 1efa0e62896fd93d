/*
 * Holds typed references to four views of the activity_wxgame_shelf layout, with no data variable,
 * and offers static factories that return them. inflate creates the tree from the layout, detached
 * or under a parent, while bind wraps an existing tree. The overloads without a component forward
 * to the ones that take DataBindingUtil's default component.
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

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer;

public abstract class ActivityWxgameShelfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HnBlurBasePattern pattern;

  @NonNull
  public final HwToolbar toolbar;

  @NonNull
  public final HnBlurTopContainer topContainer;

  /**
   * Called once by the subclass with views it found by id. The parameter order must match the
   * casts there.
   */
  public ActivityWxgameShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, HnBlurBasePattern pattern, HwToolbar toolbar, HnBlurTopContainer topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.pattern = pattern;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
  }

  @NonNull
  public static ActivityWxgameShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxgameShelfBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned tree has no parent.
    return (ActivityWxgameShelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wxgame_shelf, null, false, component);
  }

  @NonNull
  public static ActivityWxgameShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root. A null root leaves it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxgameShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds because the library creates the binding for activity_wxgame_shelf.
    return (ActivityWxgameShelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wxgame_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxgameShelfBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWxgameShelfBinding bind(@NonNull View view, Object component) {
    // The view must come from activity_wxgame_shelf for the cast to succeed.
    return (ActivityWxgameShelfBinding)bind(component, view, R.layout.activity_wxgame_shelf);
  }
}
