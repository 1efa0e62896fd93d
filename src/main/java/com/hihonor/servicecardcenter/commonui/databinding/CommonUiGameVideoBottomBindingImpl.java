/*
 * Concrete bottom binding that maps its seven views once and keeps one dirty bit. The constructor
 * maps the tree into a seven-slot array, casts the slots into the parent's fields, and calls
 * invalidateAll. With no includes and no observed fields, onFieldChange never reports a change,
 * and executeBindings only clears the flags.
 */
package com.hihonor.servicecardcenter.commonui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonUiGameVideoBottomBindingImpl extends CommonUiGameVideoBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so mapBindings fills slots only from the root and the ids below.
        sIncludes = null;
        // Slot 0 is the root; the six ids take slots 1 to 6, for example tv_title is 4, which the
        // constructor casts to tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hihonor.servicecenter.R.id.iv_logo, 1);
        sViewsWithIds.put(com.hihonor.servicecenter.R.id.btn_open, 2);
        sViewsWithIds.put(com.hihonor.servicecenter.R.id.ll_text_container, 3);
        sViewsWithIds.put(com.hihonor.servicecenter.R.id.tv_title, 4);
        sViewsWithIds.put(com.hihonor.servicecenter.R.id.tv_category, 5);
        sViewsWithIds.put(com.hihonor.servicecenter.R.id.tv_desc, 6);
    }

    public CommonUiGameVideoBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonUiGameVideoBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[2]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[5]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[6]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's lookup tag after mapping; setRootTag then marks the root with this
        // binding.
        this.wxGameBottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag; assignment resets the all-ones initial value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed fields exist here, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags is all that is needed to end the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
