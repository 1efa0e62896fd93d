/*
 * Concrete binding for the express source dialog layout. It maps two views and has no variables or
 * expressions. The root RelativeLayout doubles as rlMyPhoneItem, so there is no separate root
 * field. invalidateAll sets a single bit that executeBindings only clears.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.R$id;

public class ExpressSourceDialogBindingImpl extends ExpressSourceDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 1 has an id entry. Slot 0 is the root view.
        sViewsWithIds.put(R$id.express_source_dialog, 1);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ExpressSourceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root at index 0 and the recycler view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ExpressSourceDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The root at slot 0 is passed as rlMyPhoneItem, so that field and the binding root are
        // the same view.
        super(bindingComponent, root, 0, (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.rlMyPhoneItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it keeps hasPendingBindings true until the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass has nothing to evaluate. Clearing the flags is all it does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
