/*
 * Builds the header-picture binding from a three-slot view array: the root in slot 0 and the two
 * id-mapped views in slots 1 and 2. There are no variables and no observed fields. setVariable
 * stores nothing, and executeBindings only clears the dirty flag that invalidateAll sets at the
 * end of construction.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hihonor.servicecenter.feature_kingkong.R;

public class KkItemRecommendHeaderPicContentBindingImpl extends KkItemRecommendHeaderPicContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The numbers are slots. The constructor casts slot 1 to a plain View and slot 2 to
        // HwImageView, so they must stay in step.
        sViewsWithIds.put(R.id.v_top_spacing_header_pic, 1);
        sViewsWithIds.put(R.id.iv_header_pic, 2);
    }

    public KkItemRecommendHeaderPicContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private KkItemRecommendHeaderPicContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[2], (android.view.View) bindings[1]);
        this.clCoverContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while keeping nothing of the value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
