/*
 * Binds the icon URL variable to the rounded image view. setPicIconSmallUrl stores the URL, sets
 * flag 0x1, notifies the property change and requests a rebind. executeBindings later hands the
 * URL to ImageLoader together with a placeholder drawable. Flag 0x2 marks a full invalidation, so
 * either bit causes the image to be loaded again.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_small_game.R;

import unnamed.ImageLoader;
import unnamed.ServiceCenterUtils;

public class ItemWxgameRankinglistIconBindingImpl extends ItemWxgameRankinglistIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table is needed, because the root view itself is the only bound view and it lands
        // in slot 0.
        sViewsWithIds = null;
    }

    public ItemWxgameRankinglistIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1, holding just the root image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemWxgameRankinglistIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView) bindings[0]
            );
        // Clears the root's mapping tag before the binding is stored on the root.
        this.rankingIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit, which is distinct from 0x1L for a URL change.
                mDirtyFlags = 0x2L;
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
        // 7077889 is the binding id of picIconSmallUrl
        if (7077889 == variableId) {
            setPicIconSmallUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicIconSmallUrl(@Nullable String PicIconSmallUrl) {
        // The value is stored before the flag is set and the rebind is requested, so the pass that
        // follows reads the new URL.
        this.mPicIconSmallUrl = PicIconSmallUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7077889);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A setter call made during the
            // load then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String picIconSmallUrl = mPicIconSmallUrl;
        // 0x3L is 0x1L | 0x2L. For example, after only invalidateAll (0x2) the test passes and the
        // image is reloaded, while flags of 0 skip the load.
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder is resolved from the icon's own context each pass.
            ImageLoader.loadImage(this.rankingIcon, picIconSmallUrl, ServiceCenterUtils.loadDrawable(this.rankingIcon.getContext(), R.drawable.shape_fast_app_bg), null, false, false, 0.0f);
        }
    }
    /**
     * All bits set until invalidateAll narrows it to 0x2 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
