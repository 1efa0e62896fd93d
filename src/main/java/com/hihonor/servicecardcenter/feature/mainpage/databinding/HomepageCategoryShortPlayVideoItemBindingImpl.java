/*
 * Connects the short-play video item layout to its binding: a two-slot array holds the root
 * ExposureConstraintLayout in slot 0 and the player view, the only id in the table, in slot 1. No
 * variables are bound, so a rebind only clears the dirty flag.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_mainpage.R;

public class HomepageCategoryShortPlayVideoItemBindingImpl extends HomepageCategoryShortPlayVideoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // short_player_view is the single id entry, so mapBindings needs an array of 2, with the
        // root at index 0.
        sViewsWithIds.put(R.id.short_player_view, 1);
    }

    public HomepageCategoryShortPlayVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomepageCategoryShortPlayVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout) bindings[0]
            , (com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget.VerticalVideoPlayerView) bindings[1]
            );
        this.itemShortPlayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flag with 1 rather than OR-ing into it, which is enough because bit 0 is the
     * only bit used; hasPendingBindings then reports true until executeBindings sets it to 0.
     */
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

    /**
     * Accepts every id and value, stores nothing and always returns true.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
