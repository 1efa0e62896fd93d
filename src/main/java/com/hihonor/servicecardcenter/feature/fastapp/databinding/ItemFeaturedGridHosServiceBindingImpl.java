/*
 * Concrete binding for the grid service item: it maps six views, with featureMonitorView as the
 * root and tvServiceName found by tag, and shows the FeaturedService's name in tvServiceName.
 * setService stores the service, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits under the lock and writes the name whenever either
 * bit is set. The service object is not observed, so changes inside it only show after setService
 * or invalidateAll.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService;
import com.hihonor.servicecenter.feature_fastapp.R;

public class ItemFeaturedGridHosServiceBindingImpl extends ItemFeaturedGridHosServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four views are located by id into slots 2 to 5. Slot 0 is the root, and slot 1 is the
        // tagged name text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exposure_layout, 2);
        sViewsWithIds.put(R.id.fl_iv_container, 3);
        sViewsWithIds.put(R.id.iv_service_icon, 4);
        sViewsWithIds.put(R.id.download_tag, 5);
    }

    public ItemFeaturedGridHosServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFeaturedGridHosServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.servicecore.iconview.view.DownloadIconView) bindings[5]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout) bindings[2]
            , (com.hihonor.hos.api.operation.views.MonitorView) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[4]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[1]
            );
        // These two views are reached through tags, and the tags are cleared now that mapping is
        // done.
        this.featureMonitorView.setTag(null);
        this.tvServiceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. With the service bit 0x1 it makes the 0x3 mask, so
                // the first pass always sets the name text.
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
        // Only the service id is accepted; any other id returns false.
        if (8192009 == variableId) {
            setService((FeaturedService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable FeaturedService Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the service change, in addition to scheduling this
        // binding's own pass.
        notifyPropertyChanged(8192009);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so no callback can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock lets a setService that arrives
            // during the update queue its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService service = mService;
        java.lang.String serviceServiceName = null;

        // Example: setService alone gives flags 0x1, and 0x1 & 0x3 is 1, so the name is read. With
        // a null service, the name stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (service != null) {
                        // read service.serviceName
                        serviceServiceName = service.getServiceName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name is passed on unchanged to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, serviceServiceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
