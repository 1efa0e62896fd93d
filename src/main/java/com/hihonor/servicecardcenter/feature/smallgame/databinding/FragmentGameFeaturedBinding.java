/*
 * Gives typed access to the views of the fragment_game_featured layout: a blurred header frame
 * that is the root, a LinearLayout subtab head, a FrameLayout, a CustomerNestScrollParent, an
 * HwRecyclerView and a NoticeView. Instances come from inflate, which builds
 * R.layout.fragment_game_featured, or from bind, which wraps an existing view, with the
 * non-deprecated overloads adding DataBindingUtil's default component. The layout also declares
 * one bindable variable, a LiveData of Integer for the notice view state, which callers read
 * through getNoticeViewState and set through setNoticeViewState. The subclass implements the
 * setter and supplies all views through the constructor.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

public abstract class FragmentGameFeaturedBinding extends ViewDataBinding {
  public final FrameLayout flRoot;

  public final HnBlurHeaderFrameLayout headerFramelayout;

  public final CustomerNestScrollParent nestScrollParent;

  public final NoticeView noticeView;

  public final HwRecyclerView rvFeatured;

  /**
   * Not final: it is the bindable layout variable, null until setNoticeViewState assigns it.
   */
  @Bindable
  public LiveData<Integer> mNoticeViewState;

  public final LinearLayout subtabContainerHead;

  /**
   * _localFieldCount is the number of observable slots; the concrete subclass passes 1 for the
   * noticeViewState LiveData.
   */
  public FragmentGameFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, HnBlurHeaderFrameLayout headerFramelayout,
      CustomerNestScrollParent nestScrollParent, NoticeView noticeView, HwRecyclerView rvFeatured,
      LinearLayout subtabContainerHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.headerFramelayout = headerFramelayout;
    this.nestScrollParent = nestScrollParent;
    this.noticeView = noticeView;
    this.rvFeatured = rvFeatured;
    this.subtabContainerHead = subtabContainerHead;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  public static FragmentGameFeaturedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameFeaturedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentGameFeaturedBinding>inflateInternal(inflater, R.layout.fragment_game_featured, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters come from a container.
   */
  public static FragmentGameFeaturedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameFeaturedBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentGameFeaturedBinding>inflateInternal(inflater, R.layout.fragment_game_featured, null, false, component);
  }

  /**
   * view must be the root of a fragment_game_featured layout for the cast in the overload below to
   * hold.
   */
  public static FragmentGameFeaturedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameFeaturedBinding bind(View view, Object component) {
    return (FragmentGameFeaturedBinding)bind(component, view, R.layout.fragment_game_featured);
  }

  /**
   * Returns the last LiveData passed to setNoticeViewState, or null if none has been set.
   */
  public LiveData<Integer> getNoticeViewState() {
    return mNoticeViewState;
  }

  /**
   * Implemented by the concrete binding; setVariable also routes its matching variable id here.
   */
  public abstract void setNoticeViewState(LiveData<Integer> noticeViewState);
}
