/*
 * Declares the typed handle for the item_game_sort layout: one text view plus a bindable Category.
 * Its static factories either inflate that layout or attach to an already inflated root view.
 * Every factory ends in inflateInternal or bind with that layout id, using the default binding
 * component unless one is passed in.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecenter.feature_small_game.R;

public abstract class ItemGameSortBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView tvSort;

  /**
   * Public, but it should be written through setSortBean; assigning it directly raises no dirty
   * flag and does not update the view.
   */
  @Bindable
  public Category mSortBean;

  public ItemGameSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSort = tvSort;
  }

  public abstract void setSortBean(@Nullable Category sortBean);

  @Nullable
  public Category getSortBean() {
    return mSortBean;
  }

  @NonNull
  public static ItemGameSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameSortBinding>inflateInternal(inflater, R.layout.item_game_sort, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGameSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemGameSortBinding>inflateInternal(inflater, R.layout.item_game_sort, null, false, component);
  }

  public static ItemGameSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameSortBinding)bind(component, view, R.layout.item_game_sort);
  }
}
