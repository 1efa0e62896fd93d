/*
 * Connects an inflated header layout to the typed fields of its binding and keeps the standard
 * dirty-flag cycle, though no data is bound. mapBindings fills seven slots: the root goes in slot
 * 0 and six child views come through the id table. The private constructor casts them into the
 * superclass's parameter order. executeBindings only clears the flag set by invalidateAll.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_small_game.R;

public class ItemMoreGameHeaderPicContentBindingImpl extends ItemMoreGameHeaderPicContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table's order differs from the constructor's. iv_header_pic_100_43 sits in slot 1
        // but is the third superclass argument, ivHeaderPic10043, while iv_header_pic in slot 2 is
        // the second, ivHeaderPic.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_header_pic_100_43, 1);
        sparseIntArray.put(R.id.iv_header_pic, 2);
        sparseIntArray.put(R.id.more_game_gradient, 3);
        sparseIntArray.put(R.id.ll_category_name_container, 4);
        sparseIntArray.put(R.id.tv_more_game_category_name, 5);
        sparseIntArray.put(R.id.tv_more_game_slogan, 6);
    }

    public ItemMoreGameHeaderPicContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, matching the root plus the six table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMoreGameHeaderPicContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.RadiusImageView) bindings[2]
            , (com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.RadiusImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[5]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[6]
            );
        this.clCoverContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only defined flag; hasPendingBindings stays true from here until
                // executeBindings clears it.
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
            // Accepts any id and stores nothing, since this class has no variable field.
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
