/*
 * Fills the list-service item binding's view fields from the inflated layout and tracks only
 * whether a rebind is pending, since the layout has no variables to push. mapBindings walks the
 * root into an eight-slot array using the ids in sViewsWithIds, and the private constructor casts
 * each slot into the matching superclass parameter. invalidateAll sets the single dirty bit and
 * requests a rebind, and executeBindings just clears it.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;

public class ItemKingkongListServiceBindingImpl extends ItemKingkongListServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers run from 1 to 7, with 0 reserved for the root, which is why mapBindings is
        // asked for 8 slots.
        sViewsWithIds.put(R.id.sl_preview_container, 1);
        sViewsWithIds.put(R.id.iv_m_card_preview, 2);
        sViewsWithIds.put(R.id.space_preview_2_desc, 3);
        sViewsWithIds.put(R.id.ll_desc_root, 4);
        sViewsWithIds.put(R.id.tv_card_name, 5);
        sViewsWithIds.put(R.id.bt_add, 6);
        sViewsWithIds.put(R.id.tv_brief, 7);
    }

    public ItemKingkongListServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemKingkongListServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 goes first as
        // btAdd, and slot 0, the root, goes second as exposureRoot.
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[6]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout) bindings[0]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.hihonor.uikit.hweffect.engine.HnShadowLayout) bindings[1]
            , (android.widget.Space) bindings[3]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[7]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[5]
            );
        this.exposureRoot.setTag(null);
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
        // Reports every id as set without storing anything, because no variable exists to assign.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
