/*
 * Concrete binding for the header-picture layout, which has no bound values. The constructor fills
 * a three-slot array through mapBindings: slot 0 holds the root ConstraintLayout, and slots 1 and
 * 2 hold the views listed in sViewsWithIds. The constructor then schedules one bind pass, which
 * only resets the dirty flags.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public class ItemRecommendHeaderPicContentBindingImpl extends ItemRecommendHeaderPicContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 holds the top spacing view and slot 2 the header image. The super call reads them in
     * that order.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A single bit, value 1, marks a pass as pending.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.v_top_spacing_header_pic, 1);
        sparseIntArray.put(R.id.iv_header_pic, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Stores nothing and reports every id as accepted.
        return true;
    }

    public ItemRecommendHeaderPicContentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemRecommendHeaderPicContentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 passed here is the localFieldCount, so no field is observed and onFieldChange has
        // nothing to handle.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (HwImageView) bindings[2], (View) bindings[1]);
        this.mDirtyFlags = -1L;
        // Only the root container carries a tag to clear; the other two views were found by their
        // ids.
        this.clCoverContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // With no expressions to evaluate, the pass only resets the flags, which makes
        // hasPendingBindings false again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
