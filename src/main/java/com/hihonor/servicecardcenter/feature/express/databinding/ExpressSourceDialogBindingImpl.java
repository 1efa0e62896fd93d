/*
 * Concrete binding for the express source dialog. With no variables to bind, the dirty flag only
 * records that a pass is pending, and executeBindings just clears it.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import androidx.databinding.DataBindingComponent;

public class ExpressSourceDialogBindingImpl extends ExpressSourceDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * A single bit, 1, meaning a binding pass is pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to push into the views; clearing the flag makes hasPendingBindings return
     * false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Two slots: the root at 0, found by binding tag, and the recycler view at 1, found through
     * sViewsWithIds.
     */
    public ExpressSourceDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ExpressSourceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (HwRecyclerView) objects[1], (RelativeLayout) objects[0]);
        rlMyPhoneItem.setTag(null);
        setRootTag(root);
        // Marks the one pending pass that executeBindings will clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has cleared the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.express_source_dialog, 1);
    }
}
