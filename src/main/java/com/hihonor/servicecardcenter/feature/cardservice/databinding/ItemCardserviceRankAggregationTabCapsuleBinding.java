/*
 * Gives typed access to the single text view of the rank aggregation tab capsule layout and holds
 * the Rank bean it shows. Static factories either inflate the layout or bind an existing view. The
 * shorter factories add DataBindingUtil's default component and forward to the longer ones, ending
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Subclasses
 * implement setRankBean, and getRankBean returns the stored bean, which is null until one is set.
 */
package com.hihonor.servicecardcenter.feature.cardservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank;
import com.hihonor.servicecenter.feature_card_service.R;

public abstract class ItemCardserviceRankAggregationTabCapsuleBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView tvBubble;

  /**
   * Holds the bean last passed to setRankBean; the subclass reads it when it refreshes tvBubble.
   */
  @Bindable
  public Rank mRankBean;

  public ItemCardserviceRankAggregationTabCapsuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwTextView tvBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBubble = tvBubble;
  }

  public abstract void setRankBean(@Nullable Rank rankBean);

  @Nullable
  public Rank getRankBean() {
    return mRankBean;
  }

  @NonNull
  public static ItemCardserviceRankAggregationTabCapsuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardserviceRankAggregationTabCapsuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardserviceRankAggregationTabCapsuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardserviceRankAggregationTabCapsuleBinding>inflateInternal(inflater, R.layout.item_cardservice_rank_aggregation_tab_capsule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCardserviceRankAggregationTabCapsuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemCardserviceRankAggregationTabCapsuleBinding>inflateInternal(inflater, R.layout.item_cardservice_rank_aggregation_tab_capsule, null, false, component);
  }

  public static ItemCardserviceRankAggregationTabCapsuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardserviceRankAggregationTabCapsuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the capsule layout; the cast assumes the binding found for it
    // is of this type.
    return (ItemCardserviceRankAggregationTabCapsuleBinding)bind(component, view, R.layout.item_cardservice_rank_aggregation_tab_capsule);
  }
}
