/*
 * Holds typed references to six views of the activity_recent_more_games layout, with no data
 * variable, and offers static factories that return them. inflate builds a fresh view tree from
 * that layout, either detached or under a given parent, while bind wraps a tree that already
 * exists. The overloads without a component forward to the ones that take DataBindingUtil's
 * default component. The concrete subclass made by the data binding library looks the views up and
 * passes them to the constructor once.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ActivityRecentMoreGamesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gameMoreToolbarContainer;

  @NonNull
  public final LinearLayout hnBlurBottom;

  @NonNull
  public final HwImageView ivBack;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final HwRecyclerView rvMoreServices;

  @NonNull
  public final HwTextView tvCategoryName;

  /**
   * Stores each view as given. The subclass decides which mapped view goes to which parameter, so
   * the parameter order here and the cast order there must stay in step.
   */
  public ActivityRecentMoreGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gameMoreToolbarContainer, LinearLayout hnBlurBottom, HwImageView ivBack, NoticeView noticeView,
      HwRecyclerView rvMoreServices, HwTextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameMoreToolbarContainer = gameMoreToolbarContainer;
    this.hnBlurBottom = hnBlurBottom;
    this.ivBack = ivBack;
    this.noticeView = noticeView;
    this.rvMoreServices = rvMoreServices;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static ActivityRecentMoreGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentMoreGamesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes a null parent with attachToRoot false, so the returned tree has no parent.
    return (ActivityRecentMoreGamesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recent_more_games, null, false, component);
  }

  @NonNull
  public static ActivityRecentMoreGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. With a null root it stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentMoreGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds because the library creates the binding registered for
    // activity_recent_more_games.
    return (ActivityRecentMoreGamesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recent_more_games, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecentMoreGamesBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRecentMoreGamesBinding bind(@NonNull View view, Object component) {
    // The view must come from activity_recent_more_games for the cast to this type to hold.
    return (ActivityRecentMoreGamesBinding)bind(component, view, R.layout.activity_recent_more_games);
  }
}
