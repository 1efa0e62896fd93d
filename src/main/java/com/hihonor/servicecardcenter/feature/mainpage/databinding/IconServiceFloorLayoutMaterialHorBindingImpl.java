/*
 * Concrete binding for the horizontal material layout. Its constructor resolves the four id'd
 * views plus the root into an index array and hands them to the base class. It keeps one dirty
 * bit, guarded by the instance lock. No variables are declared, so executeBindings has nothing to
 * apply and only clears the bit.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleView;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class IconServiceFloorLayoutMaterialHorBindingImpl extends IconServiceFloorLayoutMaterialHorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind state. Zero means nothing pending, and every access holds the lock on this.
     */
    private long mDirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no bound expressions, so clearing the flag is all a rebind does.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any id and value are accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable locals are registered, so no field change can mark the binding dirty.
        return false;
    }

    static {
        // Slot numbers here must match the indices cast in the private constructor. For example,
        // tv_more maps to 3, which becomes tvMore. Slot 0 stays for the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.category_container, 1);
        sparseIntArray.put(R.id.tv_category_name, 2);
        sparseIntArray.put(R.id.tv_more, 3);
        sparseIntArray.put(R.id.recycler_view, 4);
    }

    public IconServiceFloorLayoutMaterialHorBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Size 5 covers the root at slot 0 plus four views with ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private IconServiceFloorLayoutMaterialHorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ExposureLinearLayout) objArr[1], (SlideSnapRecycleView) objArr[4], (ConstraintLayout) objArr[0], (HwTextView) objArr[2], (HwTextView) objArr[3]);
        // Starts with every bit set, then invalidateAll replaces that with the single bit 1.
        this.mDirtyFlags = -1L;
        // The root view fills slot 0, so shelfContainer is the root; its plain tag is cleared.
        this.shelfContainer.setTag(null);
        // Attaches this binding to the root view, where DataBindingUtil.getBinding looks for it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings reports true until the requested rebind runs
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
