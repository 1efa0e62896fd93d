/*
 * Implements the picture-content binding. setImgURL stores a URL and flags it dirty, and the next
 * executeBindings pass loads that URL into the content image with zero as the radius argument. Bit
 * 0x1 tracks the URL and bit 0x2 a full refresh. The constructor sets the full-refresh bit, so the
 * image loader runs once even if no URL is ever set.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ImageBindingAdapters2;

public class ItemRecommendPictureContentBindingImpl extends ItemRecommendPictureContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; both views are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemRecommendPictureContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the shadow root at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecommendPictureContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[1]
            , (com.hihonor.uikit.hweffect.engine.HnShadowLayout) bindings[0]
            );
        this.ivPicContent.setTag(null);
        this.slRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, which the 0x3 mask below covers.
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
        // Matches the id that setImgURL passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (6946817 == variableId) {
            setImgURL((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgURL(@Nullable String imgURL) {
        this.mImgURL = imgURL;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6946817);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so the pass uses the URL set most recently before this
        // point.
        java.lang.String imgURL1 = mImgURL;

        // Mask 0x3 fires on a URL change or a full refresh; a null URL is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes zero where the multi-service item passes a corner-radius dimension resource
            // id.
            ImageBindingAdapters2.loadImageWithRadius(this.ivPicContent, imgURL1, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgURL
        flag 1 (0x2L): null
    flag mapping end*/
}
