/*
 * Concrete binding for the load-more footer, a layout with no bound values. The constructor
 * locates the root LinearLayout, the progress bar and the state text in a three-slot array, then
 * invalidates once. Each later pass only clears mDirtyFlags.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;

public class ItemRecommendLoadMoreFooterBindingImpl extends ItemRecommendLoadMoreFooterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The progress bar goes to slot 1 and the state text to slot 2, matching the casts in the
     * super call.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a pass as pending; executeBindings clears it.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pb_loading, 1);
        sparseIntArray.put(R.id.tv_state, 2);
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
            // Replaces the initial -1 with the single pending bit before requesting a rebind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since localFieldCount is 0, so this reports no
        // change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Accepts any id without storing the value.
        return true;
    }

    public ItemRecommendLoadMoreFooterBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemRecommendLoadMoreFooterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (HwProgressBar) bindings[1], (HwTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // The root is kept only in this class, not in the base class. Its tag is cleared once it
        // has been located.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There are no expressions, so clearing the flags is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
