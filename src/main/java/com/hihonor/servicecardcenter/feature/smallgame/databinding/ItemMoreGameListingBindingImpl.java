/*
 * Binds a list-item layout to its views, with no data variables involved. The static table maps
 * eleven view ids to slots 1–11 of a twelve-slot array. mapBindings fills that array from the
 * inflated view tree and puts the root in slot 0. The private constructor then casts each slot to
 * the typed view the parent class expects. Because no expressions are bound, executeBindings only
 * clears the dirty flags. Construction, invalidateAll and executeBindings therefore mark and clear
 * state without ever writing to a view.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_small_game.R;

public class ItemMoreGameListingBindingImpl extends ItemMoreGameListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index the private constructor reads. For example,
        // R.id.bt_open maps to 7, and bindings[7] is cast to the button passed first after the
        // field count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_sort, 1);
        sViewsWithIds.put(R.id.iv_sort, 2);
        sViewsWithIds.put(R.id.tv_sort, 3);
        sViewsWithIds.put(R.id.fl_iv_container, 4);
        sViewsWithIds.put(R.id.iv_service_icon, 5);
        sViewsWithIds.put(R.id.v_divider, 6);
        sViewsWithIds.put(R.id.bt_open, 7);
        sViewsWithIds.put(R.id.ll_desc_root, 8);
        sViewsWithIds.put(R.id.game_service_name, 9);
        sViewsWithIds.put(R.id.tv_leafcategoryname, 10);
        sViewsWithIds.put(R.id.tv_brief, 11);
    }

    public ItemMoreGameListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers the root in slot 0 plus the eleven mapped ids in slots 1–11.
        // sIncludes is null because this layout declares no nested bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMoreGameListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of locally observed fields. Nothing is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[7]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[9]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[5]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[11]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[10]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root
        // view so it can be looked up from that view later.
        this.exposureLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a rebind pass on this
        // object.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this class ever sets. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flags is the whole binding pass here. No view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set and is narrowed to 0x1 by the invalidateAll at the end of
     * construction. Zero means nothing is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
