package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.NoAnimationViewPager;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

/**
 * Binding for R.layout.fragment_game_sort: the category column (rvGameCategory) beside the pager
 * of category game lists (vpGameCategory), under a blur header.
 */
public abstract class FragmentGameSortBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final HnBlurHeaderFrameLayout headerFramelayout;

  @NonNull
  public final HwRecyclerView rvGameCategory;

  @NonNull
  public final View subtabContainerHead;

  @NonNull
  public final NoAnimationViewPager vpGameCategory;

  public FragmentGameSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, HnBlurHeaderFrameLayout headerFramelayout, HwRecyclerView rvGameCategory,
      View subtabContainerHead, NoAnimationViewPager vpGameCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.headerFramelayout = headerFramelayout;
    this.rvGameCategory = rvGameCategory;
    this.subtabContainerHead = subtabContainerHead;
    this.vpGameCategory = vpGameCategory;
  }

  @NonNull
  public static FragmentGameSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentGameSortBinding>inflateInternal(inflater, R.layout.fragment_game_sort, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGameSortBinding bind(@NonNull View view) {
    return (FragmentGameSortBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_game_sort);
  }
}
