/*
 * Concrete binding for game_floor_layout_video. The public constructor calls mapBindings with five
 * slots, the root in slot 0 and four id-tagged views in slots 1 to 4, then casts each slot to its
 * view type for the parent. The layout declares no bound values, so the rebind cycle only sets and
 * clears a dirty flag.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_small_game.R;

public class GameFloorLayoutVideoBindingImpl extends GameFloorLayoutVideoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers: category_container is 1, tv_category_name is 2, tv_more is 3,
   * player_recycler_view is 4, and the root takes 0.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.category_container, 1);
    sViewsWithIds.put(R.id.tv_category_name, 2);
    sViewsWithIds.put(R.id.tv_more, 3);
    sViewsWithIds.put(R.id.player_recycler_view, 4);
  }

  private long mDirtyFlags = -1;

  public GameFloorLayoutVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array of length 5 covers slots 0 to 4; a new id mapped to a higher slot would need this
    // size raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GameFloorLayoutVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // playerRecyclerView receives bindings[4] even though it is the second argument, because
    // arguments follow the parent's parameter order.
    super(bindingComponent, root, 0
        , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout) bindings[1]
        , (com.hihonor.servicecardcenter.base.presentation.view.NestingRecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[2]
        , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[3]
        );
    // Clears the layout tag the lookup used, then setRootTag records this binding on the root
    // view.
    this.shelfContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding as pending and schedules executeBindings.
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
    // Ignores the value and reports success for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The only work is resetting the flag, which ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
