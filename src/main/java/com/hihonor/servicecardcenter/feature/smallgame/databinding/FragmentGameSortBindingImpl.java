package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_small_game.R;

/**
 * Concrete binding for fragment_game_sort. The layout declares no variables, so this class only
 * locates views; the root (slot 0) is flRoot.
 */
public class FragmentGameSortBindingImpl extends FragmentGameSortBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_framelayout, 1);
    sViewsWithIds.put(R.id.subtab_container_head, 2);
    sViewsWithIds.put(R.id.rv_game_category, 3);
    sViewsWithIds.put(R.id.vp_game_category, 4);
  }

  private long mDirtyFlags = -1;

  public FragmentGameSortBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentGameSortBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout) bindings[1]
        , (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[3]
        , (android.view.View) bindings[2]
        , (com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.NoAnimationViewPager) bindings[4]
        );
    this.flRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
