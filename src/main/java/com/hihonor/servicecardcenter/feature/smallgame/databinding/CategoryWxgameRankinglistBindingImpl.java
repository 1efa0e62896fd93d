/*
 * Backs the rankings binding, whose layout has a single view and no expressions, so the binding
 * cycle reduces to setting and clearing one dirty bit. The constructor maps the root into slot 0,
 * casts it to rvRanks and invalidates, which requests a rebind; executeBindings then only clears
 * the flag.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.View;

public class CategoryWxgameRankinglistBindingImpl extends CategoryWxgameRankinglistBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no includes and no id-only views, so the single slot is
        // the root itself, which is rvRanks.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CategoryWxgameRankinglistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CategoryWxgameRankinglistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange returns false for
        // every id.
        super(bindingComponent, root, 0
            , (com.hihonor.servicecardcenter.base.presentation.view.NestingRecyclerView) bindings[0]
            );
        // Clears the root's tag; setRootTag then stores this binding on it so bind can find it
        // again.
        this.rvRanks.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it marks a full rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing only resets the flags, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
