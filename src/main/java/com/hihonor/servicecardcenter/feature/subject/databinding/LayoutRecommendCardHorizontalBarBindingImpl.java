/*
 * Binds a ServiceCard to a horizontal recommendation card layout. The card's small icon URL is
 * loaded into the cover image with rounded corners, and its service name and brief fill two text
 * views. setVariable and setServiceCard set dirty bit 0x1 and request a rebind; invalidateAll sets
 * bit 0x2. executeBindings later takes a snapshot of the flags under the object lock, clears them
 * and pushes the values to the views. The constructor locates every view once, from a six-slot
 * array built by mapBindings.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_subject.R;

import unnamed.ImageBindingAdapters2;

public class LayoutRecommendCardHorizontalBarBindingImpl extends LayoutRecommendCardHorizontalBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.hihonor.android.widget.HwTextView mboundView2;
    @NonNull
    private final com.hihonor.android.widget.HwTextView mboundView3;

    static {
        sIncludes = null;
        // Only the root layout and the add button are looked up by id, at slots 4 and 5. Slots 0
        // to 3 are found through their binding tags, which the constructor then clears with
        // setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 4);
        sViewsWithIds.put(R.id.bt_add, 5);
    }

    public LayoutRecommendCardHorizontalBarBindingImpl(@Nullable DataBindingComponent component,@NonNull View root) {
        // 6 is the number of view slots; the private constructor casts indexes 0 to 5.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRecommendCardHorizontalBarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[5]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.hihonor.uikit.hweffect.engine.HnShadowLayout) bindings[0]
            );
        this.ivCardCoverPic.setTag(null);
        this.mboundView2 = (com.hihonor.android.widget.HwTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.hihonor.android.widget.HwTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.slRoot.setTag(null);
        setRootTag(root);
            // The binding starts with the 0x2 flag set, so the first executeBindings pass pushes
            // values even if no card was ever set; with no card, all three views receive null.
            invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. Both bits fall
                // inside the 0x3 mask tested in executeBindings, so either way the result is the
                // same full rebind.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of serviceCard
        if (6946819 == variableId) {
            setServiceCard((com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceCard(@Nullable com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard ServiceCard) {
        this.mServiceCard = ServiceCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 6946819 is the same serviceCard id that setVariable matches.
        notifyPropertyChanged(6946819);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setServiceCard call that
        // arrives during the update marks a fresh bit and causes another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceCardPicIconSmallUrl = null;
        // The field is read once into a local, so every view in this pass sees the same card.
        com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard serviceCard = mServiceCard;
        java.lang.String serviceCardBrief = null;
        java.lang.String serviceCardServiceName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card the three locals stay null, so the image loader gets a null URL
                // and both text views are set to null.
                if (serviceCard != null) {
                    // read serviceCard.serviceName
                    serviceCardServiceName = serviceCard.getServiceName();
                    // read serviceCard.picIconSmallUrl
                    serviceCardPicIconSmallUrl = serviceCard.getPicIconSmallUrl();
                    // read serviceCard.brief
                    serviceCardBrief = serviceCard.getBrief();
                }
        }
        // Either a new card (0x1) or a full invalidation (0x2) refreshes all three views together.
        // Example: right after construction dirtyFlags is 0x2, 0x2 & 0x3 = 0x2, which is non-zero,
        // so the views are bound.
        if ((dirtyFlags & 0x3L) != 0) {

            // The corner radius is passed as a dimen resource id, not as a pixel value.
            ImageBindingAdapters2.loadImageWithRadius(this.ivCardCoverPic, serviceCardPicIconSmallUrl, com.hihonor.servicecenter.R.dimen.magic_corner_radius_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceCardServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceCardBrief);
        }
    }
    /*flag mapping
        flag 0 (0x1L): serviceCard
        flag 1 (0x2L): null
    flag mapping end*/
}
