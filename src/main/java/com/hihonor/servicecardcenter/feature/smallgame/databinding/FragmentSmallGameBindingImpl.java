/*
 * Concrete binding for fragment_small_game. Its public constructor walks the inflated tree once
 * through mapBindings, which collects the root and nine id-tagged views into a ten-slot array,
 * then passes the typed slots up to the parent's fields. The layout has no variables or
 * expressions, so the rebind cycle only tracks a dirty flag: invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_small_game.R;

public class FragmentSmallGameBindingImpl extends FragmentSmallGameBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots, with slot 0 reserved for the root; the nine ids therefore use
   * slots 1 to 9, and the array length passed to mapBindings is 10. For example,
   * R.id.relativeSearch maps to slot 7, and the constructor casts bindings[7] to CustomSearchView
   * for relativeSearch.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.game_hn_blur_top_container, 1);
    sViewsWithIds.put(R.id.ll_search_title, 2);
    sViewsWithIds.put(R.id.ll_search_container, 3);
    sViewsWithIds.put(R.id.sub_tab_layout, 4);
    sViewsWithIds.put(R.id.search_icon_rl, 5);
    sViewsWithIds.put(R.id.ll_search_content, 6);
    sViewsWithIds.put(R.id.relativeSearch, 7);
    sViewsWithIds.put(R.id.view_pager, 8);
    sViewsWithIds.put(R.id.hn_blur_bottom_container, 9);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
   * runs; afterward only the value 0x1 or 0 is stored.
   */
  private long mDirtyFlags = -1;

  public FragmentSmallGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSmallGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer) bindings[1]
        , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget) bindings[4]
        , (com.hihonor.servicecardcenter.widget.viewpager.CustomHwViewPager) bindings[8]
        , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern) bindings[0]
        );
    // Clears the layout tag that mapBindings read from the root; setRootTag then stores this
    // binding on root so a later bind on the same view finds it.
    this.viewRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only while holding this object's monitor, so a rebind request
    // and executeBindings cannot interleave their updates.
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
    // Stores nothing and reports every variable id as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, because the local field count is 0, so no change ever
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire rebind; hasPendingBindings then returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
