/*
 * Exposes typed handles to the views of the fragment_rank_tab layout and a bindable
 * CardServiceViewModel slot, plus static factories that either inflate that layout or attach to a
 * view already inflated from it. The shorter factories fill in DataBindingUtil's default component
 * and forward to the longer ones. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_rank_tab layout id. Subclasses implement
 * setCardServiceViewModel, and the getter only returns what that setter stored.
 */
package com.hihonor.servicecardcenter.feature.cardservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.base.weiget.ChildViewPager;
import com.hihonor.servicecenter.feature_card_service.R;
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import unnamed.CardServiceViewModel;

public abstract class FragmentRankTabBinding extends ViewDataBinding {
  @NonNull
  public final HnBlurHeaderFrameLayout flRoot;

  @NonNull
  public final ChildViewPager hwViewPager;

  @NonNull
  public final HwRecyclerView rvCapsuleCategory;

  @NonNull
  public final RelativeLayout subtabContainer;

  @NonNull
  public final HwSubTabWidget subtabLayout;

  @NonNull
  public final NoticeView tabNoticeView;

  /**
   * Written by the subclass setter and null until a view model is set, which is why the getter is
   * marked nullable.
   */
  @Bindable
  public CardServiceViewModel mCardServiceViewModel;

  /**
   * The view arguments arrive in the order the subclass resolves them from the inflated hierarchy.
   * Each is kept in a final field so callers reach the views directly instead of searching by id.
   */
  public FragmentRankTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HnBlurHeaderFrameLayout flRoot, ChildViewPager hwViewPager,
      HwRecyclerView rvCapsuleCategory, RelativeLayout subtabContainer,
      HwSubTabWidget subtabLayout, NoticeView tabNoticeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.hwViewPager = hwViewPager;
    this.rvCapsuleCategory = rvCapsuleCategory;
    this.subtabContainer = subtabContainer;
    this.subtabLayout = subtabLayout;
    this.tabNoticeView = tabNoticeView;
  }

  public abstract void setCardServiceViewModel(@Nullable CardServiceViewModel cardServiceViewModel);

  @Nullable
  public CardServiceViewModel getCardServiceViewModel() {
    return mCardServiceViewModel;
  }

  @NonNull
  public static FragmentRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<FragmentRankTabBinding>inflateInternal(inflater, R.layout.fragment_rank_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root view gets no layout parameters from a container until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentRankTabBinding>inflateInternal(inflater, R.layout.fragment_rank_tab, null, false, component);
  }

  public static FragmentRankTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_rank_tab, so the binding found for it
    // is of this type.
    return (FragmentRankTabBinding)bind(component, view, R.layout.fragment_rank_tab);
  }
}
