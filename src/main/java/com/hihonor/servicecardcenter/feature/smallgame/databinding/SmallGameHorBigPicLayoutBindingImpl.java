/*
 * Binds a layout made of a root ConstraintLayout and two views found by id: a subtitle header and
 * a picture recycler view. The constructor maps the tree once, passes the views to the superclass,
 * marks the binding dirty and asks for a rebind. The layout has no variables, so a binding pass
 * only clears the dirty flag.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SmallGameHorBigPicLayoutBindingImpl extends SmallGameHorBigPicLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 follow these ids, and slot 0 is the root, so mapBindings is asked for 3
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hihonor.servicecenter.feature_small_game.R.id.category_container, 1);
        sViewsWithIds.put(com.hihonor.servicecenter.feature_small_game.R.id.player_recycler_view, 2);
    }

    public SmallGameHorBigPicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SmallGameHorBigPicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameters. The root in slot 0 goes last as
        // shelfContainer.
        super(bindingComponent, root, 0
            , (com.hihonor.servicecardcenter.widget.exposure.view.SubTitleLayout) bindings[1]
            , (com.hihonor.servicecardcenter.commonui.category.widget.HorizontalBigPicRecycleView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.shelfContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding stale. It replaces the all-ones start value of the
                // field.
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
        boolean variableSet = true;
            // Nothing is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, and it makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
