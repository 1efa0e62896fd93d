/*
 * Gives typed access to the rank service list layout: a root frame, a nested scroll parent, a
 * notice view and a recycler view for the service list. The views are set once through the
 * constructor and never change. Callers create the layout with the inflate overloads or attach to
 * an existing one with bind. The one-argument and three-argument forms add DataBindingUtil's
 * default component and delegate. Every path ends in a ViewDataBinding helper given
 * R.layout.fragment_rank_service_list, and its result is cast to this type.
 */
package com.hihonor.servicecardcenter.feature.cardservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent;
import com.hihonor.servicecenter.feature_card_service.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

public abstract class FragmentRankServiceListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final CustomerNestScrollParent nestScrollParent;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final HwRecyclerView rvService;

  /**
   * Arguments are matched by position; the shown subclass passes the root for flRoot and the
   * id-mapped views for the other three.
   */
  public FragmentRankServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, CustomerNestScrollParent nestScrollParent, NoticeView noticeView,
      HwRecyclerView rvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.nestScrollParent = nestScrollParent;
    this.noticeView = noticeView;
    this.rvService = rvService;
  }

  @NonNull
  public static FragmentRankServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With attachToParent true the returned root is already added to root; with false the caller
    // adds it.
    return (FragmentRankServiceListBinding)inflateInternal(inflater, R.layout.fragment_rank_service_list, root, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentRankServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentRankServiceListBinding)inflateInternal(inflater, R.layout.fragment_rank_service_list, null, false, bindingComponent);
  }

  /**
   * Does not inflate; it wraps a view already inflated from fragment_rank_service_list.
   */
  public static FragmentRankServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankServiceListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentRankServiceListBinding)bind(bindingComponent, view, R.layout.fragment_rank_service_list);
  }
}
