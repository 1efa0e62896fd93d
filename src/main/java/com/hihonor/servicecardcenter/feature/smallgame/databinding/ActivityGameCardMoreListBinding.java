/*
 * Typed binding for the activity_game_card_more_list layout, which exposes seven of its views as
 * final fields once the layout is inflated or bound. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, and DataBindingUtil's default
 * component is filled in when the caller gives none. ActivityGameCardMoreListBindingImpl locates
 * the views and passes them to the constructor here.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ActivityGameCardMoreListBinding extends ViewDataBinding {
  @NonNull
  public final HnBlurBasePattern gameCardMoreListBlurPattern;

  @NonNull
  public final HwTextView gameCategoryName;

  @NonNull
  public final FrameLayout gameFlRoot;

  @NonNull
  public final HwImageView gameMoreBack;

  @NonNull
  public final LinearLayout gameMoreToolbarContainer;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final HwRecyclerView rvGameMore;

  /**
   * Each view argument is stored as given; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  @SuppressWarnings({"unchecked", "this-escape"})
  public ActivityGameCardMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HnBlurBasePattern gameCardMoreListBlurPattern, HwTextView gameCategoryName, FrameLayout gameFlRoot,
      HwImageView gameMoreBack, LinearLayout gameMoreToolbarContainer, NoticeView noticeView,
      HwRecyclerView rvGameMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameCardMoreListBlurPattern = gameCardMoreListBlurPattern;
    this.gameCategoryName = gameCategoryName;
    this.gameFlRoot = gameFlRoot;
    this.gameMoreBack = gameMoreBack;
    this.gameMoreToolbarContainer = gameMoreToolbarContainer;
    this.noticeView = noticeView;
    this.rvGameMore = rvGameMore;
  }

  @NonNull
  public static ActivityGameCardMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params come from no
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameCardMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root view, and when attachToRoot is true the
    // new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameCardMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed to the base class as the binding component for this layout; the other
    // overloads pass the default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_card_more_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGameCardMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the tree is never attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_card_more_list, null, false, component);
  }

  public static ActivityGameCardMoreListBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameCardMoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the cast assumes it
    // yields this layout's binding.
    return (ActivityGameCardMoreListBinding)bind(component, view, R.layout.activity_game_card_more_list);
  }
}
