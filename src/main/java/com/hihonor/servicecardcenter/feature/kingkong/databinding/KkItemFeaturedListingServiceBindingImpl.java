/*
 * Binds the featured-service list item layout. It collects the seven id-mapped views plus the root
 * into an eight-slot array and casts each slot into the base binding. Pending work is tracked in a
 * single dirty-flag word. A UniformModel can be set through setVariable or setService, but
 * executeBindings only clears the flags, so no view is written from the model here. Construction
 * ends with invalidateAll, which queues the first rebind.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hihonor.servicecenter.feature_kingkong.R;

public class KkItemFeaturedListingServiceBindingImpl extends KkItemFeaturedListingServiceBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The number given to each id is its slot in the bindings array. The constructor casts
        // slot 4 to HwButton, slot 2 to HwImageView and so on, so changing a number without
        // changing the matching cast breaks construction.
        sViewsWithIds.put(R.id.fl_iv_container, 1);
        sViewsWithIds.put(R.id.iv_service_icon, 2);
        sViewsWithIds.put(R.id.v_divider, 3);
        sViewsWithIds.put(R.id.bt_open, 4);
        sViewsWithIds.put(R.id.ll_desc_root, 5);
        sViewsWithIds.put(R.id.tv_servicename, 6);
        sViewsWithIds.put(R.id.tv_brandName_brief, 7);
    }

    public KkItemFeaturedListingServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight is the root at slot 0 plus the seven mapped ids at slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private KkItemFeaturedListingServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[4], (com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout) bindings[0], (android.widget.FrameLayout) bindings[1], (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[2], (android.widget.LinearLayout) bindings[5], (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[7], (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[6], (android.view.View) bindings[3]);
        // Clears the root's tag once the views have been mapped, and setRootTag then attaches this
        // binding to the root.
        this.exposureLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (7208965 == variableId) {
            setService((com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel Service) {
        this.mService = Service;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
