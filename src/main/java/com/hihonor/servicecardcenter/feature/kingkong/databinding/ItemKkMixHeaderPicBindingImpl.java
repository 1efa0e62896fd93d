/*
 * Fills the header-picture binding's three view fields from the inflated layout and tracks only
 * whether a rebind is pending. mapBindings walks the root into a three-slot array, with the root
 * at 0 and the ids from sViewsWithIds at 1 and 2. The private constructor casts them in superclass
 * parameter order. invalidateAll sets one dirty bit and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;

public class ItemKkMixHeaderPicBindingImpl extends ItemKkMixHeaderPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // v_top_spacing_header_pic takes slot 1 and iv_header_pic takes slot 2; changing these
        // numbers means changing the casts below too.
        sViewsWithIds.put(R.id.v_top_spacing_header_pic, 1);
        sViewsWithIds.put(R.id.iv_header_pic, 2);
    }

    public ItemKkMixHeaderPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemKkMixHeaderPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is container, image, then spacing view, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.clCoverContainer.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so hasPendingBindings is true until the first
        // executeBindings.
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
