/*
 * Holds typed references to the views of the activity_game_more_list_withbg layout and to an
 * optional GameMoreListViewModel, and offers static factories that return them. The inflate
 * methods build a new view tree from the layout, while bind wraps a view tree that already exists.
 * The overloads without a component pass DataBindingUtil's default component on to the overloads
 * that take one. Each path ends in the data binding library, which builds the concrete subclass.
 * That subclass fills the final view fields once, through the constructor, so they stay fixed for
 * the life of the binding.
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
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.RadiusFrameLayout;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.SpringBackLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.GameMoreListViewModel;

public abstract class ActivityGameMoreListWithbgBinding extends ViewDataBinding {
  /**
   * activity_game_more_list_withbg
   */
  @NonNull
  public final RadiusFrameLayout flMoreGameRoot;

  @NonNull
  public final HwTextView gameCategoryName;

  /**
   * game_fl_root
   */
  @NonNull
  public final FrameLayout gameFlRoot;

  @NonNull
  public final HwImageView gameMoreBack;

  @NonNull
  public final LinearLayout gameMoreToolbarContainer;

  @NonNull
  public final NoticeView gameNoticeView;

  @NonNull
  public final HwRecyclerView rvGameMore;

  @NonNull
  public final SpringBackLayout springBackView;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel, so it stays null
   * until that method is called.
   */
  @Bindable
  public GameMoreListViewModel mViewModel;

  /**
   * The subclass passes views it has already looked up, and _localFieldCount goes to the library
   * to size its table of observed fields. The parameter order here must stay in step with the
   * order of the casts in the subclass.
   */
  public ActivityGameMoreListWithbgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusFrameLayout flMoreGameRoot, HwTextView gameCategoryName, FrameLayout gameFlRoot,
      HwImageView gameMoreBack, LinearLayout gameMoreToolbarContainer, NoticeView gameNoticeView,
      HwRecyclerView rvGameMore, SpringBackLayout springBackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMoreGameRoot = flMoreGameRoot;
    this.gameCategoryName = gameCategoryName;
    this.gameFlRoot = gameFlRoot;
    this.gameMoreBack = gameMoreBack;
    this.gameMoreToolbarContainer = gameMoreToolbarContainer;
    this.gameNoticeView = gameNoticeView;
    this.rvGameMore = rvGameMore;
    this.springBackView = springBackView;
  }

  public abstract void setViewModel(@Nullable GameMoreListViewModel viewModel);

  @Nullable
  public GameMoreListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGameMoreListWithbgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameMoreListWithbgBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The cast holds because the library creates the binding class that belongs to this layout id.
    return (ActivityGameMoreListWithbgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_more_list_withbg, null, false, component);
  }

  @NonNull
  public static ActivityGameMoreListWithbgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. With a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameMoreListWithbgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // The same layout id as in the detached overload, so both inflate paths yield the same binding
    // type.
    return (ActivityGameMoreListWithbgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_more_list_withbg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameMoreListWithbgBinding bind(@NonNull View view) {
    // Wraps a tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGameMoreListWithbgBinding bind(@NonNull View view, Object component) {
    // Passes this layout's id to the library's bind, so the view must come from
    // activity_game_more_list_withbg for the cast to hold.
    return (ActivityGameMoreListWithbgBinding)bind(component, view, R.layout.activity_game_more_list_withbg);
  }
}
