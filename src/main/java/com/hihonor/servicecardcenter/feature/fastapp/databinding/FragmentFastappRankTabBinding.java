/*
 * Holds typed references to the views of the fragment_fastapp_rank_tab layout and offers static
 * ways to get a binding, either by inflating that layout or by binding a view already inflated
 * from it. Each inflate and bind overload that lacks a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to an overload that takes one. That overload
 * hands the layout id to the ViewDataBinding base class. The base class creates the concrete
 * subclass, which passes the found views to the constructor, where they are kept in final fields.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.base.weiget.ChildViewPager;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

public abstract class FragmentFastappRankTabBinding extends ViewDataBinding {
  @NonNull
  public final HnBlurHeaderFrameLayout contentContainer;

  @NonNull
  public final View fastAppRankPreventPassView;

  @NonNull
  public final HwRecyclerView fastAppRankRv;

  @NonNull
  public final ChildViewPager hwViewPager;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final RelativeLayout subtabContainer;

  @NonNull
  public final HwSubTabWidget subtabLayout;

  /**
   * Assigns each view once. The view parameters must arrive in the order the subclass passes its
   * cast entries, so adding a view to the layout means changing both signatures together.
   */
  public FragmentFastappRankTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HnBlurHeaderFrameLayout contentContainer, View fastAppRankPreventPassView,
      HwRecyclerView fastAppRankRv, ChildViewPager hwViewPager, NoticeView noticeView,
      RelativeLayout subtabContainer, HwSubTabWidget subtabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.fastAppRankPreventPassView = fastAppRankPreventPassView;
    this.fastAppRankRv = fastAppRankRv;
    this.hwViewPager = hwViewPager;
    this.noticeView = noticeView;
    this.subtabContainer = subtabContainer;
    this.subtabLayout = subtabLayout;
  }

  @NonNull
  public static FragmentFastappRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the component overload, so the returned root is not
    // attached anywhere and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFastappRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFastappRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters. With true, the
    // inflated layout is also added to root.
    return ViewDataBinding.<FragmentFastappRankTabBinding>inflateInternal(inflater, R.layout.fragment_fastapp_rank_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFastappRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFastappRankTabBinding>inflateInternal(inflater, R.layout.fragment_fastapp_rank_tab, null, false, component);
  }

  public static FragmentFastappRankTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFastappRankTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_fastapp_rank_tab, because the layout
    // id selects the binding class the base class returns.
    return (FragmentFastappRankTabBinding)bind(component, view, R.layout.fragment_fastapp_rank_tab);
  }
}
