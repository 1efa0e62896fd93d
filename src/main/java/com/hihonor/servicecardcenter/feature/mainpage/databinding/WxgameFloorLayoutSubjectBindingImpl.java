/*
 * Implements the subject-floor binding for a layout that has no variables. A static table assigns
 * eight view ids to slots 1 to 8, with the root in slot 0. mapBindings fills a nine-slot array
 * from the view tree, and the private constructor casts each slot into the parent's fields. State
 * is one dirty bit: invalidateAll sets it and schedules a rebind, and executeBindings just clears
 * it.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.View;

import com.hihonor.servicecenter.feature_mainpage.R;

public class WxgameFloorLayoutSubjectBindingImpl extends WxgameFloorLayoutSubjectBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must agree with the cast applied to it in the private constructor. For
        // example, iv_cover_pic is slot 6 and is read back as an HwImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_container, 1);
        sViewsWithIds.put(R.id.tv_category_name, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.csl_category_container, 4);
        sViewsWithIds.put(R.id.iv_exposure_root, 5);
        sViewsWithIds.put(R.id.iv_cover_pic, 6);
        sViewsWithIds.put(R.id.tv_slogan, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    public WxgameFloorLayoutSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is slot 0 for the root plus eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WxgameFloorLayoutSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[6]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout) bindings[5]
            , (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[2]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[3]
            , (com.hihonor.android.widget.HwTextView) bindings[7]
            );
        // shelfContainer is slot 0, the root, so its tag is cleared before setRootTag stores this
        // binding on the root.
        this.shelfContainer.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit is enough to track dirty state.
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
            // No expressions exist to apply, so clearing the flag is all that is needed for
            // hasPendingBindings to report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
