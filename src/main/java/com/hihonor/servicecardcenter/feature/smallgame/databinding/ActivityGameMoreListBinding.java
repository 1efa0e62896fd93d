/*
 * Typed binding for the activity_game_more_list layout, which exposes eight of its views as final
 * fields and holds one bindable view model. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and DataBindingUtil's default
 * component is used when none is given. ActivityGameMoreListBindingImpl locates the views and
 * implements setViewModel, and getViewModel here reads the field that setViewModel writes.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.GameMoreListViewModel;

public abstract class ActivityGameMoreListBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView gameCategoryName;

  @NonNull
  public final FrameLayout gameFlRoot;

  @NonNull
  public final HwImageView gameMoreBack;

  @NonNull
  public final LinearLayout gameMoreToolbarContainer;

  @NonNull
  public final NoticeView gameNoticeView;

  @NonNull
  public final HnBlurTopContainer hnBlurTopContainer;

  @NonNull
  public final HnBlurBasePattern moreGameListBlurPattern;

  @NonNull
  public final HwRecyclerView rvGameMore;

  /**
   * The view model last passed to setViewModel; it is null until one is set.
   */
  @Bindable
  public GameMoreListViewModel mViewModel;

  /**
   * The view arguments are stored as given; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  @SuppressWarnings({"unchecked", "this-escape"})
  public ActivityGameMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwTextView gameCategoryName, FrameLayout gameFlRoot, HwImageView gameMoreBack,
      LinearLayout gameMoreToolbarContainer, NoticeView gameNoticeView,
      HnBlurTopContainer hnBlurTopContainer, HnBlurBasePattern moreGameListBlurPattern,
      HwRecyclerView rvGameMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameCategoryName = gameCategoryName;
    this.gameFlRoot = gameFlRoot;
    this.gameMoreBack = gameMoreBack;
    this.gameMoreToolbarContainer = gameMoreToolbarContainer;
    this.gameNoticeView = gameNoticeView;
    this.hnBlurTopContainer = hnBlurTopContainer;
    this.moreGameListBlurPattern = moreGameListBlurPattern;
    this.rvGameMore = rvGameMore;
  }

  /**
   * Implemented by the concrete binding, whose setVariable also routes the view-model variable id
   * here.
   */
  public abstract void setViewModel(@Nullable GameMoreListViewModel viewModel);

  @Nullable
  public GameMoreListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGameMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the tree is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, which differs only by having no
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_more_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGameMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_more_list, null, false, component);
  }

  public static ActivityGameMoreListBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameMoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for view; the cast assumes the result belongs to this
    // layout.
    return (ActivityGameMoreListBinding)bind(component, view, R.layout.activity_game_more_list);
  }
}
