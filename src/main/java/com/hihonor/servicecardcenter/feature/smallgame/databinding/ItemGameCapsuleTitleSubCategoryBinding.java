package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Binding for item_game_capsule_title_sub_category (one capsule of the games rank tab's category
 * row): one text view, tv_sub_category, and no variables.
 */
public abstract class ItemGameCapsuleTitleSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView tvSubCategory;

  protected ItemGameCapsuleTitleSubCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwTextView tvSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubCategory = tvSubCategory;
  }

  @NonNull
  public static ItemGameCapsuleTitleSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemGameCapsuleTitleSubCategoryBinding>inflateInternal(inflater, R.layout.item_game_capsule_title_sub_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGameCapsuleTitleSubCategoryBinding bind(@NonNull View view) {
    return (ItemGameCapsuleTitleSubCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_capsule_title_sub_category);
  }
}
