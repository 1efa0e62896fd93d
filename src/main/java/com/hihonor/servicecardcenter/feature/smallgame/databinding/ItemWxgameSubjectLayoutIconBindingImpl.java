/*
 * Binds the icon item. The constructor maps the root and three views, clears their layout tags and
 * marks everything dirty. setPicIconSmallUrl stores the URL, sets bit 0 and requests a rebind.
 * executeBindings later copies and clears the flags under the lock, and if either bit is set it
 * passes the current URL and ivIcon to ImageLoader.loadImage. Only the icon image is driven by
 * data; the name label and frames stay as inflated.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ImageLoader;

public class ItemWxgameSubjectLayoutIconBindingImpl extends ItemWxgameSubjectLayoutIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two ids are listed. The root in slot 0 and ivIcon in slot 1 are located by their
        // layout tags, which is why the array size is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hihonor.servicecenter.feature_small_game.R.id.icon_exposure_root, 2);
        sViewsWithIds.put(com.hihonor.servicecenter.feature_small_game.R.id.tv_icon_name, 3);
    }

    public ItemWxgameSubjectLayoutIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWxgameSubjectLayoutIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivIcon comes from slot 1 although it has no id entry. The exposure frame and the name
        // label come from slots 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout) bindings[2]
            , (com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView) bindings[1]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[3]
            );
        this.iconContainer.setTag(null);
        // ivIcon carried a layout tag so that mapBindings could place it. That tag is cleared
        // here, like the root's.
        this.ivIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the catch-all bit. executeBindings tests 0x3, so this bit alone
                // triggers an image load even before any URL is set, in which case null is passed.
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
            // A value that is not a String throws ClassCastException here. null is accepted.
            setPicIconSmallUrl((String) variable);
        }
        else {
            // An unknown id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicIconSmallUrl(@Nullable String PicIconSmallUrl) {
        this.mPicIconSmallUrl = PicIconSmallUrl;
        synchronized(this) {
            // OR keeps any pending catch-all bit. For example, flags are 0x2 after construction,
            // and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear that the property changed, separately from the
        // rebind request below.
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
            // The flags are copied and zeroed under the lock, so a setter call during the pass
            // sets a fresh bit for a new rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String picIconSmallUrl = mPicIconSmallUrl;
        // Example: when only the URL changed, flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // image loads. A pass with nothing marked sees 0, and nothing is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.ivIcon, picIconSmallUrl, null, null, false, false, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picIconSmallUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
