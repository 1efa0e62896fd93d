/*
 * Keeps the service-name text of a plain featured grid item in step with its FeaturedService, in
 * the same way as the operation grid binding. setService and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings takes and clears them under the lock before writing
 * the name into tvServiceName. Here the root is the exposure layout itself, so only four slots are
 * mapped.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_fastapp.R;

public class ItemFeaturedGridServiceBindingImpl extends ItemFeaturedGridServiceBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon container and icon are found by id, at slots 2 and 3; slot 0 is the root and
     * slot 1 the name view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_iv_container, 2);
        sViewsWithIds.put(R.id.iv_service_icon, 3);
    }
    /**
     * All bits set at first; invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemFeaturedGridServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts of bindings[0] to bindings[3] below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeaturedGridServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[3]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[1]
            );
        this.exposureLayout.setTag(null);
        this.tvServiceName.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the name view is written once even with no service set.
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
        // Any variable id other than the service one returns false and leaves state untouched.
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
            // Sets bit 0x1 without clearing 0x2, so an earlier refresh request survives.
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
            // Flags are snapshotted and reset together under the lock; a setService during the
            // bind re-marks bit 0x1 and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceServiceName = null;
        com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService service = mService;

        // 0x3 covers the service bit and the refresh bit; for example flags 0x1 give 0x1 & 0x3 =
        // 1, so a new service always rereads the name.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no service the name stays null.
                if (service != null) {
                    // read service.serviceName
                    serviceServiceName = service.getServiceName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read above, so the text never receives a value that
            // was not read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, serviceServiceName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
