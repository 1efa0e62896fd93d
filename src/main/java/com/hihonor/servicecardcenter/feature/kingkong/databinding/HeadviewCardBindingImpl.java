/*
 * Binds the header card layout's four views to typed fields and tracks whether a rebind is
 * pending; it has no data variables to push into them. The public constructor has mapBindings walk
 * the root view into a four-slot array, where slot 0 is the root and slots 1 to 3 follow the ids
 * registered in sViewsWithIds. The private constructor casts those slots into the superclass
 * fields. invalidateAll marks the single flag dirty and requests a rebind, and executeBindings
 * only clears the flags, so hasPendingBindings reads true from construction until the next
 * executeBindings.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;

public class HeadviewCardBindingImpl extends HeadviewCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers must match the casts in the private constructor: slot 1 is the spacing
        // View, 2 the fade image and 3 the introduction text view.
        sViewsWithIds.put(R.id.v_top_spacing_header_pic, 1);
        sViewsWithIds.put(R.id.iv_header_pic_fade, 2);
        sViewsWithIds.put(R.id.tv_introduction, 3);
    }

    public HeadviewCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeadviewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[2]
            , (com.hihonor.uikit.hwtextview.widget.HwTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.clCoverContainerFade.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        flag 0 (0x1L): null
    flag mapping end*/
}
