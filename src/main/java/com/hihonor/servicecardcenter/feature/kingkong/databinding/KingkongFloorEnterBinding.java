/*
 * Declares the typed view holder for the kingkong_floor_enter layout: a FrameLayout that wraps an
 * HwRecyclerView, exposed as non-null fields, with no layout variables. The inflate overloads
 * create a fresh tree from the layout, and the bind overloads wrap a tree already inflated. Each
 * one ends in ViewDataBinding with the layout's resource id, and the overloads without a component
 * use DataBindingUtil's default.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

public abstract class KingkongFloorEnterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRvContainer;

  @NonNull
  public final HwRecyclerView rvKingkongEnter;

  /**
   * Stores the two views found in the tree; the container and the recycler view are final and
   * fixed for the life of the binding.
   */
  public KingkongFloorEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRvContainer, HwRecyclerView rvKingkongEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRvContainer = flRvContainer;
    this.rvKingkongEnter = rvKingkongEnter;
  }

  @NonNull
  public static KingkongFloorEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KingkongFloorEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<KingkongFloorEnterBinding>inflateInternal(inflater, R.layout.kingkong_floor_enter, null, false, bindingComponent);
  }

  @NonNull
  public static KingkongFloorEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KingkongFloorEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Pass attachToRoot true to add the new tree to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<KingkongFloorEnterBinding>inflateInternal(inflater, R.layout.kingkong_floor_enter, root, attachToRoot, bindingComponent);
  }

  public static KingkongFloorEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KingkongFloorEnterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of the base bind for this layout id; the view must be the root of a
    // kingkong_floor_enter tree.
    return (KingkongFloorEnterBinding)bind(bindingComponent, view, R.layout.kingkong_floor_enter);
  }
}
