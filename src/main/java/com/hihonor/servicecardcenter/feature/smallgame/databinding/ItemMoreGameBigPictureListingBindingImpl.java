/*
 * Maps the big-picture listing layout onto the binding's typed fields and runs an empty bind
 * cycle. mapBindings fills nine slots: the root goes in slot 0 and eight child views are placed by
 * the id table. The private constructor casts each slot in the superclass's parameter order. With
 * no variables, executeBindings only clears the dirty flags that invalidateAll set.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_small_game.R;

public class ItemMoreGameBigPictureListingBindingImpl extends ItemMoreGameBigPictureListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are array indices and do not follow the constructor's argument order. For
        // example, ll_desc_root goes to slot 6, which is passed as the eighth view argument,
        // llDescRoot.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_pic_container, 1);
        sparseIntArray.put(R.id.iv_big_pic, 2);
        sparseIntArray.put(R.id.iv_icon_container, 3);
        sparseIntArray.put(R.id.fl_iv_container, 4);
        sparseIntArray.put(R.id.iv_service_icon, 5);
        sparseIntArray.put(R.id.ll_desc_root, 6);
        sparseIntArray.put(R.id.game_service_name, 7);
        sparseIntArray.put(R.id.tv_leafcategoryname, 8);
    }

    public ItemMoreGameBigPictureListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must exceed the highest slot index in the id table, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMoreGameBigPictureListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[7]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout) bindings[1]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[8]
            );
        // Runs after mapBindings has finished reading the views, so clearing the root's tag here
        // does not affect slot lookup.
        this.exposureLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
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
        boolean variableSet = true;
            // Returns true for any id without storing anything, because there is no variable
            // field.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
