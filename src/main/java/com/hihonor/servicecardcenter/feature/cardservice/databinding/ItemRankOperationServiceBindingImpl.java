/*
 * Connects an OperationResource to the operation card row. setResource stores it, sets dirty bit
 * 0x1, notifies listeners and requests a rebind; executeBindings then reads the resource's card
 * info to fill tvCardName and tvBrief. Views with binding expressions are found by tag and the
 * rest through the id table, all in one mapBindings pass. The dirty flags are swapped out under a
 * lock on the binding, so a resource set mid-rebind is picked up on the next pass.
 */
package com.hihonor.servicecardcenter.feature.cardservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_card_service.R;

public class ItemRankOperationServiceBindingImpl extends ItemRankOperationServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-matched views take slots 3 to 8. Slots 0 to 2 go to the tagged root, tvCardName and
        // tvBrief, as the constructor casts show.
        sViewsWithIds.put(R.id.exposure_root, 3);
        sViewsWithIds.put(R.id.sl_preview_container, 4);
        sViewsWithIds.put(R.id.iv_m_card_preview, 5);
        sViewsWithIds.put(R.id.space_preview_2_desc, 6);
        sViewsWithIds.put(R.id.ll_desc_root, 7);
        sViewsWithIds.put(R.id.bt_add, 8);
    }

    public ItemRankOperationServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for each view handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRankOperationServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[8]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout) bindings[3]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.hihonor.hos.api.operation.views.MonitorView) bindings[0]
            , (com.hihonor.uikit.hweffect.engine.HnShadowLayout) bindings[4]
            , (android.widget.Space) bindings[6]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[2]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[1]
            );
        // Clears the binding tags on the three views that mapBindings found by tag.
        this.monitorViewRankOperation.setTag(null);
        this.tvBrief.setTag(null);
        this.tvCardName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id of resource
        if (8257538 == variableId) {
            setResource((com.hihonor.hos.api.operation.OperationResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable com.hihonor.hos.api.operation.OperationResource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id that setVariable accepts, so property listeners on that id are told of the
        // change.
        notifyPropertyChanged(8257538);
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
        com.hihonor.hos.api.operation.OperationResource resource = mResource;
        java.lang.String cardInfoBrief = null;
        java.lang.String cardInfoServiceName = null;
        com.hihonor.hos.api.operation.OperationResource.ICardInfo resourceCardInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Each step guards against null. A null resource or null card info leaves both
                // strings null, and both text views are then cleared.
                if (resource != null) {
                    resourceCardInfo = resource.getCardInfo();
                }
                if (resourceCardInfo != null) {
                    cardInfoBrief = resourceCardInfo.getBrief();
                    cardInfoServiceName = resourceCardInfo.getServiceName();
                }
        }
        // Uses the same mask as the read above. For example, flags of 0x1 after setResource give
        // 0x1 & 0x3 = 1, so both texts are handed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrief, cardInfoBrief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, cardInfoServiceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
