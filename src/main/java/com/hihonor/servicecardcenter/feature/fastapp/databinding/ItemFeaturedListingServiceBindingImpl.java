/*
 * Writes the service name of a featured listing item into a private text view whenever the
 * FeaturedService or a full refresh is flagged. setService and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind, and executeBindings takes and clears them under the lock. The
 * exposure layout root and the name view are the two tagged views; the other six public handles
 * are only located by id and are never written here.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_fastapp.R;

public class ItemFeaturedListingServiceBindingImpl extends ItemFeaturedListingServiceBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views are found by id, taking slots 2 to 7; slot 0 is the root and slot 1 the name view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_iv_container, 2);
        sViewsWithIds.put(R.id.iv_service_icon, 3);
        sViewsWithIds.put(R.id.v_divider, 4);
        sViewsWithIds.put(R.id.bt_open, 5);
        sViewsWithIds.put(R.id.ll_desc_root, 6);
        sViewsWithIds.put(R.id.tv_brandName_brief, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final com.hihonor.uikit.phone.hwtextview.widget.HwTextView mboundView1;
    /**
     * All bits set at first; the constructor's invalidateAll changes this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemFeaturedListingServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFeaturedListingServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[5]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.exposureLayout.setTag(null);
        // Taken from slot 1 after super returns, because the base constructor has no parameter for
        // it.
        this.mboundView1 = (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests the first bind, so the name view is written even before any service is set.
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
        // Only the service variable id is recognised; other ids return false.
        if (8192009 == variableId) {
            setService((com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService Service) {
        this.mService = Service;
        synchronized(this) {
            // OR preserves a pending 0x2, so setting a service right after construction still
            // performs the full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192009);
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
            // Snapshot and reset under one lock: a change that arrives during the bind sets a
            // fresh bit rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceServiceName = null;
        com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService service = mService;

        // Example: flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, and flags 0x1 from setService
        // give 1, so either path rereads the name.
        if ((dirtyFlags & 0x3L) != 0) {



                // No service leaves the name null.
                if (service != null) {
                    // read service.serviceName
                    serviceServiceName = service.getServiceName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only mboundView1 is bound; the brand text, button and divider keep whatever callers
            // put there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceServiceName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
