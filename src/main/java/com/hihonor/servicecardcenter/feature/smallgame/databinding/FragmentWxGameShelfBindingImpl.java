/*
 * Concrete binding for fragment_wx_game_shelf. The public constructor runs mapBindings over a
 * four-slot array, with the root in slot 0 and three id-tagged views in slots 1 to 3, and hands
 * them to the parent. The layout has no variables, so rebinding only sets and clears a dirty flag
 * under this object's lock.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_small_game.R;

public class FragmentWxGameShelfBindingImpl extends FragmentWxGameShelfBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow the order of the put calls: nest_scroll_parent is 1, rv_categories is 2,
   * notice_view is 3.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nest_scroll_parent, 1);
    sViewsWithIds.put(R.id.rv_categories, 2);
    sViewsWithIds.put(R.id.notice_view, 3);
  }

  private long mDirtyFlags = -1;

  public FragmentWxGameShelfBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 4 must equal the highest slot, 3, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentWxGameShelfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order: noticeView receives
    // bindings[3] and rvCategories receives bindings[2].
    super(bindingComponent, root, 0
        , (com.hihonor.servicecardcenter.widget.mainMenu.HandleMenuStatusFrameLayout) bindings[0]
        , (com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent) bindings[1]
        , (com.hihonor.servicecardcenter.NoticeView) bindings[3]
        , (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[2]
        );
    // Clears the root's layout tag before setRootTag stores this binding on it, so a later bind on
    // the same view returns this instance.
    this.flRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x1 so hasPendingBindings is true until the scheduled executeBindings runs.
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
    // Returns true for any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields were registered, so there is no field change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate; resetting the flag marks the binding as up to date.
      mDirtyFlags = 0;
    }
  }
}
