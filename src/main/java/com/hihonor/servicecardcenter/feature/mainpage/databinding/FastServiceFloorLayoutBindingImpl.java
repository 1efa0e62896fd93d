/*
 * Concrete binding for the fast service floor layout, with no variables or listeners. The
 * constructor maps five slots, resets the root's tag and calls invalidateAll. A binding pass does
 * nothing but clear the flag, so the binding exists only to expose the views.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget.NestingRecyclerView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import androidx.databinding.DataBindingComponent;

public class FastServiceFloorLayoutBindingImpl extends FastServiceFloorLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are located by view id; slot 0, the root shelfContainer, is not listed.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.category_container, 1);
        sViewsWithIds.put(R.id.tv_category_name, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    /**
     * Only bit 1 is ever set, by invalidateAll.
     */
    private long mDirtyFlags;

    public FastServiceFloorLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4: the root plus the four listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FastServiceFloorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes categoryContainer from slot 1, recyclerView from 4, shelfContainer
        // from 0, tvCategoryName from 2 and tvMore from 3.
        super(bindingComponent, root, 0, (ExposureLinearLayout) bindings[1], (NestingRecyclerView) bindings[4], (ConstraintLayout) bindings[0], (HwTextView) bindings[2], (HwTextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Only the root, the one slot not listed by id, has its tag reset.
        this.shelfContainer.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a binding pass, which only clears it.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags, ending the pending state
        // that hasPendingBindings reports.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and discards the value.
        return true;
    }
}
