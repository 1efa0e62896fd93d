/*
 * Concrete binding for one all-services row, which finds the six views once and has no variables
 * or observed data. Each binding pass therefore only clears the dirty flags. invalidateAll marks
 * work as pending, hasPendingBindings reports it, and executeBindings resets it.
 */
package com.hihonor.servicecardcenter.feature.allservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_all_service.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class AllServiceRowLayoutBindingImpl extends AllServiceRowLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 5 are found by id. Slot 0 is the tagged root, which the constructor casts to
        // ExposureConstraintLayout.
        sparseIntArray.put(R.id.all_service_ll, 1);
        sViewsWithIds.put(R.id.service_icon, 2);
        sViewsWithIds.put(R.id.service_title, 3);
        sViewsWithIds.put(R.id.ic_right_grey, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views. Clearing the flags ends the pending state set
            // by invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 serves only to mark a pass as pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public AllServiceRowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AllServiceRowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Following the constructor's
        // parameter order, slot 4 fills icRightGrey and slot 2 fills serviceIcon.
        super(bindingComponent, root, 0, (ExposureConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (View) bindings[5], (HwImageView) bindings[4], (com.hihonor.uikit.hwimageview.widget.HwImageView) bindings[2], (HwTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // The root's binding tag has already served mapBindings, so it is cleared.
        this.allServiceItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
