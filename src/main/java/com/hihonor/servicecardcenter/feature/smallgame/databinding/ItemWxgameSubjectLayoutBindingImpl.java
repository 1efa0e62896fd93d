/*
 * Concrete binding for the subject layout. It finds the root and eight views in one pass, hands
 * them to the superclass in that constructor's parameter order, and starts dirty. The layout
 * declares no variables, so a rebind only resets the dirty flag and leaves every view as inflated.
 * hasPendingBindings is true from construction until the first executeBindings.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWxgameSubjectLayoutBindingImpl extends ItemWxgameSubjectLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 follow the view ids in the order listed. Slot 0 is the root, which gives
        // the size 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hihonor.servicecenter.feature_small_game.R.id.category_container, 1);
        sViewsWithIds.put(com.hihonor.servicecenter.feature_small_game.R.id.tv_category_name, 2);
        sViewsWithIds.put(com.hihonor.servicecenter.feature_small_game.R.id.tv_more, 3);
        sViewsWithIds.put(com.hihonor.servicecenter.feature_small_game.R.id.csl_category_root, 4);
        sViewsWithIds.put(com.hihonor.servicecenter.feature_small_game.R.id.iv_exposure_root, 5);
        sViewsWithIds.put(com.hihonor.servicecenter.feature_small_game.R.id.iv_cover_pic, 6);
        sViewsWithIds.put(com.hihonor.servicecenter.feature_small_game.R.id.tv_slogan, 7);
        sViewsWithIds.put(com.hihonor.servicecenter.feature_small_game.R.id.recycler_view, 8);
    }

    public ItemWxgameSubjectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping happens once per binding. Each cast below reads its slot from this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWxgameSubjectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parameters. For example, cslCategoryRoot is
        // slot 4 and ivCoverPic is slot 6, and the root LinearLayout in slot 0 becomes
        // shelfContainer. Moving an id to another slot above means changing its index here too.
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
        // Clears the root's layout tag so that setRootTag can record this binding on it.
        this.shelfContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Setting it makes hasPendingBindings
                // true.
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
            // No variables are stored, and the method reports true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has nothing to apply, so it only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
