/*
 * Keeps the service-name text of a featured grid operation item in step with the FeaturedService
 * set on it. setService and invalidateAll record work as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, then writes the service name
 * into tvServiceName. Bit 0x1 marks a new service and bit 0x2 a full refresh, and the text is
 * rewritten when either is set.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_fastapp.R;

public class ItemFeaturedGridOperationServiceBindingImpl extends ItemFeaturedGridOperationServiceBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root monitor view
     * and slot 1 the name view, both cast by the private constructor, so views found only by id
     * start at slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.exposure_layout, 2);
        sViewsWithIds.put(R.id.fl_iv_container, 3);
        sViewsWithIds.put(R.id.iv_service_icon, 4);
        sViewsWithIds.put(R.id.download_tag, 5);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2 before the
     * first bind runs.
     */
    private long mDirtyFlags = -1L;

    public ItemFeaturedGridOperationServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, one for each cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFeaturedGridOperationServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside this layout is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.hihonor.servicecore.iconview.view.DownloadIconView) bindings[5]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout) bindings[2]
            , (com.hihonor.hos.api.operation.views.MonitorView) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[4]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[1]
            );
        this.featureMonitorView.setTag(null);
        this.tvServiceName.setTag(null);
        setRootTag(root);
        // Queues the first bind so the name view is written even if setService is never called; in
        // that case it receives null text.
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
        // Only the service variable id is accepted; any other id returns false so the caller
        // learns the variable does not belong to this layout.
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
            // OR keeps a pending 0x2 refresh bit, so a service set straight after construction
            // still gets a full refresh.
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
            // Copy and clear happen under one lock, so a setService arriving mid-bind sets its bit
            // again and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceServiceName = null;
        com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService service = mService;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the name is
        // read; after only setService they are 0x1, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null service leaves the name null, and that null is what setText receives.
                if (service != null) {
                    // read service.serviceName
                    serviceServiceName = service.getServiceName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, serviceServiceName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
