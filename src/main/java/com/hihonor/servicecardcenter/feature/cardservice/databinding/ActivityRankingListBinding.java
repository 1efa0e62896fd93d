/*
 * Gives typed access to the three views of the ranking list activity layout: a frame that holds
 * the leaderboard fragment, a blur pattern container and a toolbar. Callers either inflate the
 * layout through the static inflate overloads or wrap an already inflated view with bind. Both
 * routes pass R.layout.activity_ranking_list to the ViewDataBinding helpers and cast the result to
 * this type. The shorter overloads fill in DataBindingUtil's default component and delegate to the
 * longer ones, so every inflate path ends in inflateInternal. The views arrive once through the
 * constructor and stay fixed for the binding's lifetime.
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

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecenter.feature_card_service.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;

public abstract class ActivityRankingListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leaderboardFragment;

  @NonNull
  public final HnBlurBasePattern rankBlurPattern;

  @NonNull
  public final HwToolbar rankToolbar;

  /**
   * The view arguments are matched by position and stored as final fields; _localFieldCount goes
   * to the base class and is passed as 0 by ActivityRankingListBindingImpl.
   */
  public ActivityRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leaderboardFragment, HnBlurBasePattern rankBlurPattern,
      HwToolbar rankToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderboardFragment = leaderboardFragment;
    this.rankBlurPattern = rankBlurPattern;
    this.rankToolbar = rankToolbar;
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the deprecated two-argument overload, so the root gets no
    // layout params from a container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the root is added to root at once; with false, root only supplies
    // layout params and the caller adds the view itself.
    return (ActivityRankingListBinding)inflateInternal(inflater, R.layout.activity_ranking_list, root, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityRankingListBinding)inflateInternal(inflater, R.layout.activity_ranking_list, null, false, bindingComponent);
  }

  /**
   * Inflates nothing; the base bind looks the views up in a hierarchy already inflated from
   * activity_ranking_list.
   */
  public static ActivityRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityRankingListBinding)bind(bindingComponent, view, R.layout.activity_ranking_list);
  }
}
