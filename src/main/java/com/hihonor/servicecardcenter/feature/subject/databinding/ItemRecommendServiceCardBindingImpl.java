/*
 * Implements the single service card binding, where only the service name text depends on data.
 * setServiceCard or setVariable stores the card, raises bit 0x1 and requests a rebind, and
 * invalidateAll raises bit 0x2. executeBindings takes and clears the bits under the instance lock.
 * If either bit was set, it reads the name (null when the card is null) and sets it on
 * tvServiceName. The button, the shadow and the title layouts are only located, never written.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_subject.R;

public class ItemRecommendServiceCardBindingImpl extends ItemRecommendServiceCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.btn_add, 3);
        sViewsWithIds.put(R.id.layout_card_shadow, 4);
    }

    public ItemRecommendServiceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each view the base constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecommendServiceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[3]
            , (com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout) bindings[4]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[1]
            );
        // Only the two views found by binding tags have their tags cleared.
        this.layoutItemExposure.setTag(null);
        this.tvServiceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit, covered by the 0x3 mask in executeBindings.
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
        // Matches the id that setServiceCard passes to notifyPropertyChanged; unknown ids return
        // false and change nothing.
        if (6946819 == variableId) {
            setServiceCard((com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard) variable);
        }
        else {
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
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter running during this pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceCardServiceName = null;
        com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard serviceCard = mServiceCard;

        // The constructor pass sees 0x2 and a later setServiceCard sees 0x1. Both 0x2 & 0x3 and
        // 0x1 & 0x3 are non-zero, so the name is rebound in either case.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves the name null, and the null name is still written to the text
                // view below.
                if (serviceCard != null) {
                    // read: serviceCard.serviceName
                    serviceCardServiceName = serviceCard.getServiceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, serviceCardServiceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceCard
        flag 1 (0x2L): null
    flag mapping end*/
}
