/*
 * Implements the ranking list binding by locating the layout's views once and holding them, with
 * no variables or observed fields to push into them. The public constructor asks mapBindings for a
 * four-slot array, and the private constructor casts each slot to its field's type. Slot 0 is the
 * root RelativeLayout and slots 1 to 3 come from the id table in sViewsWithIds. mDirtyFlags tracks
 * pending work: invalidateAll sets it nonzero and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it.
 */
package com.hihonor.servicecardcenter.feature.cardservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_card_service.R;

public class ActivityRankingListBindingImpl extends ActivityRankingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; for example rank_toolbar goes to slot 2,
        // which the private constructor casts to HwToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank_blur_pattern, 1);
        sViewsWithIds.put(R.id.rank_toolbar, 2);
        sViewsWithIds.put(R.id.leaderboard_fragment, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x1,
     * so a fresh binding reports pending bindings until executeBindings zeroes it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern) bindings[1]
            , (com.hihonor.android.widget.HwToolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's plain tag after mapping; setRootTag then records this binding on
        // the root so it can be found from the view.
        this.mboundView0.setTag(null);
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
        // Accepts any id and value, stores nothing and returns true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no view is written because nothing here reads variables into the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


}
