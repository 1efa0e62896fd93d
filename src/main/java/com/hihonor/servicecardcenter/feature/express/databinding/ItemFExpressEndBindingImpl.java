/*
 * Binds the end-of-list item layout, whose only bound view is its root LinearLayout. The
 * constructor maps the layout into a one-slot array, tags the root with this binding and calls
 * invalidateAll, which sets flag 0x4 and requests a rebind. setVariable routes two variable ids to
 * setters that only store their values, and a change on the observed item model sets flag 0x1.
 * executeBindings just clears the flags, so neither model reaches any view.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ExpressEndItemModel;
import androidx.databinding.DataBindingComponent;

public class ItemFExpressEndBindingImpl extends ItemFExpressEndBinding {

    /**
     * With null include and id tables, mapBindings collects just the root, at index 0 of the
     * one-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemFExpressEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFExpressEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 1 is the number of observable field slots, and slot 0 is the item model, as
        // onFieldChange shows.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value of mDirtyFlags is replaced
                // by flag 2 alone before the first bind.
                mDirtyFlags = 0x4L;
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
        // Any id other than these two returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (7798786 == variableId) {
            setItemModel((ExpressEndItemModel) variable);
        }
        else if (7798791 == variableId) {
            setViewModel((com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressListViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ExpressEndItemModel ItemModel) {
        this.mItemModel = ItemModel;
    }
    @Override
    public void setViewModel(@Nullable com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((ExpressEndItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel(ExpressEndItemModel ItemModel, int fieldId) {
        // Field id 0 means the whole object changed; returning true makes the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
