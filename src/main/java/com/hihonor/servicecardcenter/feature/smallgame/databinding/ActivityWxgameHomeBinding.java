/*
 * Holds typed references to six views of the activity_wxgame_home layout, with no data variable,
 * and offers static factories that return them. inflate creates a new tree from the layout, with
 * or without a parent, while bind wraps a tree that already exists. The overloads without a
 * component forward to the ones that take DataBindingUtil's default component. The data binding
 * library creates the concrete subclass, which fills these final fields once through the
 * constructor.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.widget.mainMenu.HandleMenuStatusFrameLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

public abstract class ActivityWxgameHomeBinding extends ViewDataBinding {
  @NonNull
  public final HandleMenuStatusFrameLayout flRoot;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final HnBlurBasePattern pattern;

  @NonNull
  public final HwRecyclerView rvWxgames;

  @NonNull
  public final HwToolbar toolbar;

  @NonNull
  public final HnBlurTopContainer topContainer;

  /**
   * The subclass passes the views in this parameter order after looking them up by id. Swapping
   * two arguments would only fail at runtime if their types differ.
   */
  public ActivityWxgameHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HandleMenuStatusFrameLayout flRoot, NoticeView noticeView, HnBlurBasePattern pattern, HwRecyclerView rvWxgames,
      HwToolbar toolbar, HnBlurTopContainer topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.noticeView = noticeView;
    this.pattern = pattern;
    this.rvWxgames = rvWxgames;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
  }

  @NonNull
  public static ActivityWxgameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxgameHomeBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns an unattached tree.
    return (ActivityWxgameHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wxgame_home, null, false, component);
  }

  @NonNull
  public static ActivityWxgameHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root. A null root leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxgameHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds because the library creates the binding that belongs to activity_wxgame_home.
    return (ActivityWxgameHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wxgame_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxgameHomeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWxgameHomeBinding bind(@NonNull View view, Object component) {
    // The view must have been inflated from activity_wxgame_home for the cast to succeed.
    return (ActivityWxgameHomeBinding)bind(component, view, R.layout.activity_wxgame_home);
  }
}
