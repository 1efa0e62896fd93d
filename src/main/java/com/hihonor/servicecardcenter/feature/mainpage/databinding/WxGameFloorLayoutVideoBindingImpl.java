/*
 * Implements the floor-video binding for a layout with no variables or expressions. The static
 * table maps four view ids to array slots 1 to 4, and slot 0 is the root. mapBindings walks the
 * inflated tree into a five-slot array, which the private constructor casts into the parent's
 * fields. Dirty tracking uses a single bit: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.View;

import com.hihonor.servicecenter.feature_mainpage.R;

public class WxGameFloorLayoutVideoBindingImpl extends WxGameFloorLayoutVideoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. For example,
        // category_container goes to slot 1 and is read back as an ExposureLinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_container, 1);
        sViewsWithIds.put(R.id.tv_category_name, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.home_player_recycler_view, 4);
    }

    public WxGameFloorLayoutVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WxGameFloorLayoutVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout) bindings[1]
            , (com.hihonor.servicecardcenter.commonui.category.widget.HorizontalBigPicRecycleView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[2]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[3]
            );
        // shelfContainer is slot 0, the root, so this clears the root's tag before setRootTag
        // stores this binding on it.
        this.shelfContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since there are no variables to track separately.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the only work is clearing the flag, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
