/*
 * Holds the six views of activity_rank_aggregation as non-null typed fields, among them a view
 * pager, a sub-tab widget, a back image and a blur top container, with no bindable variables.
 * inflate builds a new tree from the layout and bind wraps an existing one. Both forward
 * DataBindingUtil's default component when none is given, and the deprecated overloads that take a
 * component do the work through ViewDataBinding. The constructor only stores the views the caller
 * has already found.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public abstract class ActivityRankAggregationBinding extends ViewDataBinding {
  @NonNull
  public final HwViewPager hwViewPager;

  @NonNull
  public final LinearLayout llRankAggregationTop;

  @NonNull
  public final HwImageView rankAggregationBack;

  @NonNull
  public final HnBlurBasePattern rankBlurPattern;

  @NonNull
  public final HwSubTabWidget subtabWidget;

  @NonNull
  public final HnBlurTopContainer topContainer;

  /**
   * Views come in alphabetical field order; a subclass must cast and pass them in that order,
   * whatever their slot in the layout.
   */
  public ActivityRankAggregationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwViewPager hwViewPager, LinearLayout llRankAggregationTop,
      HwImageView rankAggregationBack, HnBlurBasePattern rankBlurPattern,
      HwSubTabWidget subtabWidget, HnBlurTopContainer topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hwViewPager = hwViewPager;
    this.llRankAggregationTop = llRankAggregationTop;
    this.rankAggregationBack = rankAggregationBack;
    this.rankBlurPattern = rankBlurPattern;
    this.subtabWidget = subtabWidget;
    this.topContainer = topContainer;
  }

  @NonNull
  public static ActivityRankAggregationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankAggregationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankAggregationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityRankAggregationBinding>inflateInternal(inflater, R.layout.activity_rank_aggregation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRankAggregationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankAggregationBinding>inflateInternal(inflater, R.layout.activity_rank_aggregation, null, false, component);
  }

  public static ActivityRankAggregationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a view inflated from activity_rank_aggregation and casts the result to this type.
   */
  @Deprecated
  public static ActivityRankAggregationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRankAggregationBinding)bind(component, view, R.layout.activity_rank_aggregation);
  }
}
