/*
 * Gives typed access to the category_wxgame_rankinglist layout, whose only view is the
 * NestingRecyclerView rvRanks. Instances come from inflate, which builds
 * R.layout.category_wxgame_rankinglist, or from bind, which wraps a view already inflated from
 * that layout. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones, and the concrete subclass supplies rvRanks through the constructor.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.base.presentation.view.NestingRecyclerView;
import com.hihonor.servicecenter.feature_small_game.R;

public abstract class CategoryWxgameRankinglistBinding extends ViewDataBinding {
  public final NestingRecyclerView rvRanks;

  /**
   * _localFieldCount is the number of observable slots; the concrete subclass passes 0.
   */
  public CategoryWxgameRankinglistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestingRecyclerView rvRanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRanks = rvRanks;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  public static CategoryWxgameRankinglistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryWxgameRankinglistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CategoryWxgameRankinglistBinding>inflateInternal(inflater, R.layout.category_wxgame_rankinglist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters come from a container.
   */
  public static CategoryWxgameRankinglistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryWxgameRankinglistBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CategoryWxgameRankinglistBinding>inflateInternal(inflater, R.layout.category_wxgame_rankinglist, null, false, component);
  }

  /**
   * view must be the root of this layout for the cast in the overload below to hold.
   */
  public static CategoryWxgameRankinglistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryWxgameRankinglistBinding bind(View view, Object component) {
    return (CategoryWxgameRankinglistBinding)bind(component, view, R.layout.category_wxgame_rankinglist);
  }
}
