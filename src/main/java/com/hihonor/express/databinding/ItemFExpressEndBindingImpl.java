/*
 * Binds the end row, whose only mapped view is the root, so no view depends on the data. The
 * setters store the variables in the base fields without setting bits or requesting a rebind.
 * executeBindings only clears the mask. Invalidation, the pending-binding check and the
 * field-change handling keep the same bit bookkeeping as the other item bindings.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.presentation.ui.itemmodel.ExpressOtherModel;
import com.hihonor.express.presentation.viewmodel.ExpressListViewModel;

public class ItemFExpressEndBindingImpl extends ItemFExpressEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemFExpressEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, the root. sViewsWithIds is null because no child view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemFExpressEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field slot. setItemModel here does not call updateRegistration.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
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
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids it does not handle. A value of the wrong type for a handled id
        // fails at the cast.
        boolean variableSet = true;
        // 7864323: itemModel, 7864329: viewModel
        if (7864323 == variableId) {
            setItemModel((ExpressOtherModel) variable);
        }
        else if (7864329 == variableId) {
            setViewModel((ExpressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ExpressOtherModel modelAttr) {
        // Only stores the value; no view in this layout reads it.
        this.mItemModel = modelAttr;
    }

    @Override
    public void setViewModel(@Nullable ExpressListViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((ExpressOtherModel) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object notice (field id 0) sets bit 0x1 and asks for a rebind. That rebind clears
     * the mask and changes nothing else.
     */
    private boolean onChangeItemModel(ExpressOtherModel itemModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroes every pending bit without reading either model, so hasPendingBindings turns false
        // after one pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
