/*
 * Gives typed access to the four views of the fragment_wx_game_shelf layout and provides static
 * factories that create the binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * for this layout id, and each bind overload ends in the library's bind for an existing tree. The
 * overloads without a component argument first fetch the default component from DataBindingUtil. A
 * subclass locates the views and passes them to the constructor, which stores them in final
 * fields.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent;
import com.hihonor.servicecardcenter.widget.mainMenu.HandleMenuStatusFrameLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

public abstract class FragmentWxGameShelfBinding extends ViewDataBinding {
  /**
   * The layout's root view, taken from slot 0 of the subclass's view array.
   */
  @NonNull
  public final HandleMenuStatusFrameLayout flRoot;

  @NonNull
  public final CustomerNestScrollParent nestScrollParent;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final HwRecyclerView rvCategories;

  /**
   * The parameter order is fixed and differs from the slot order the subclass uses, so a subclass
   * must cast each slot to the matching position.
   */
  public FragmentWxGameShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HandleMenuStatusFrameLayout flRoot, CustomerNestScrollParent nestScrollParent,
      NoticeView noticeView, HwRecyclerView rvCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.nestScrollParent = nestScrollParent;
    this.noticeView = noticeView;
    this.rvCategories = rvCategories;
  }

  @NonNull
  public static FragmentWxGameShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root layout params are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWxGameShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated view only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWxGameShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose view tree was inflated from R.layout.fragment_wx_game_shelf.
    return ViewDataBinding.<FragmentWxGameShelfBinding>inflateInternal(inflater, R.layout.fragment_wx_game_shelf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWxGameShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment, but with a caller-chosen component.
    return ViewDataBinding.<FragmentWxGameShelfBinding>inflateInternal(inflater, R.layout.fragment_wx_game_shelf, null, false, component);
  }

  public static FragmentWxGameShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWxGameShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a tree inflated from this layout id; a view from another layout
    // does not match.
    return (FragmentWxGameShelfBinding)bind(component, view, R.layout.fragment_wx_game_shelf);
  }
}
