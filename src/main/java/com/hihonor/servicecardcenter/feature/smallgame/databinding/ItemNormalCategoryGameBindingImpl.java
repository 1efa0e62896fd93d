/*
 * Concrete binding for a layout that includes include_normal_category_game_info as a nested
 * binding. sIncludes tells mapBindings to build the included layout's binding into slot 1. Slots 2
 * and 3 hold the divider and the open text view, and slot 0 holds the root constraint layout. A
 * full change reported for local field 0 sets flag 0x1. Invalidation, pending checks, the
 * lifecycle owner and executeBindings are all forwarded to the included binding, so the two are
 * kept in step.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hihonor.servicecenter.feature_small_game.R;

public class ItemNormalCategoryGameBindingImpl extends ItemNormalCategoryGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the array size. setIncludes(0, ...) records that the include sits under the view in
        // slot 0 and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_normal_category_game_info"},
            new int[] {1},
            new int[] {R.layout.include_normal_category_game_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 2);
        sViewsWithIds.put(R.id.bt_open, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNormalCategoryGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the size 4 and both static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNormalCategoryGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field slot. onFieldChange handles index 0 as the included
        // binding.
        super(bindingComponent, root, 1
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[3]
            , (com.hihonor.servicecardcenter.feature.smallgame.databinding.IncludeNormalCategoryGameInfoBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Must run after super has assigned gameInfoContainer. It attaches the included binding to
        // this one as its container.
        setContainedBinding(this.gameInfoContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before this binding is stored on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit. 0x1L is kept for changes reported through local
                // field 0.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation, so one call marks both this binding and the included one
        // dirty.
        gameInfoContainer.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one still has flags set.
        if (gameInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both observe under one lifecycle.
        gameInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeGameInfoContainer((com.hihonor.servicecardcenter.feature.smallgame.databinding.IncludeNormalCategoryGameInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameInfoContainer(com.hihonor.servicecardcenter.feature.smallgame.databinding.IncludeNormalCategoryGameInfoBinding GameInfoContainer, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        // fieldId 0 means every property changed, so the include bit is set.
                        // Returning true tells the caller this binding became dirty.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read. There are no expressions of this layout's
            // own to evaluate.
            mDirtyFlags = 0;
        }
        // Runs the included binding's own pass. This is the only view work done here.
        com.hihonor.servicecardcenter.feature.smallgame.databinding.IncludeNormalCategoryGameInfoBinding.executeBindingsOn(gameInfoContainer);
    }
    /**
     * All bits set until invalidateAll narrows it to 0x2 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
