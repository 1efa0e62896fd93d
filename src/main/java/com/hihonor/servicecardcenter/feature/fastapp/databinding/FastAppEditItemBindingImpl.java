/*
 * Implements the fast_app_edit_item binding with a two-bit dirty mask: 0x1 marks a new FastApp and
 * 0x2 a full invalidation. setFastApp stores the app, sets its bit and requests a rebind.
 * executeBindings later takes and clears the mask under the instance lock. If either bit was set,
 * it writes the app's small icon URL into the icon view and its service name into the name view.
 * The constructor ends with invalidateAll so the first pass fills both views.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ImageBindingAdapters;
import unnamed.ServiceCenterUtils;

/**
 * feature_fastapp.
 */
public class FastAppEditItemBindingImpl extends FastAppEditItemBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Ids mapped to slots 3 to 5; slots 0 to 2 hold the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fastapp_icon_layout, 3);
        sViewsWithIds.put(R.id.edit_state, 4);
        sViewsWithIds.put(R.id.fast_app_desc, 5);
    }

    private long mDirtyFlags = -1L;

    public FastAppEditItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots in total: the three id-mapped views plus slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FastAppEditItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] objs) {
        // Slot 4 is editState, slot 0 exposureLinearLayout, slot 5 fastAppDesc, slot 1 the icon,
        // slot 3 the icon layout and slot 2 the name. Changing the slot mapping means updating
        // these casts.
        super(bindingComponent, root, 0, (HwImageView) objs[4], (ExposureLinearLayout) objs[0],
                (RelativeLayout) objs[5], (HwImageView) objs[1], (RelativeLayout) objs[3], (HwTextView) objs[2]);
        this.exposureLinearLayout.setTag(null);
        this.fastappIcon.setTag(null);
        this.fastappName.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned, because the rebind it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask that executeBindings tests, so a pass writes the views
            // even when no FastApp has been set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; any other returns false and leaves the binding unchanged.
        if (8192003 == variableId) {
            setFastApp((FastApp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFastApp(@Nullable FastApp fastApp) {
        // The field is written before the bit is set, so the rebind it triggers sees the new app.
        this.mFastApp = fastApp;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192003);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask under the lock means a setFastApp call during this pass
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FastApp fastApp = mFastApp;
        String fastAppServiceName = null;
        String fastAppPicIconSmallUrl = null;
        // Example: right after construction the mask is 0x2, so 0x2 & 0x3 is nonzero and the views
        // are written even though mFastApp is still null.
        long dirtyFlagsAndFastApp = dirtyFlags & 0x3L;
        if (dirtyFlagsAndFastApp != 0) {
            // A null app leaves both values null, so the name is cleared and bindImage receives a
            // null URL.
            if (fastApp != null) {
                fastAppPicIconSmallUrl = fastApp.getPicIconSmallUrl();
                fastAppServiceName = fastApp.getServiceName();
            }
        }
        if (dirtyFlagsAndFastApp != 0) {
            // shape_fast_app_bg is loaded twice per pass, once for each drawable argument.
            ImageBindingAdapters.bindImage(this.fastappIcon,
                    fastAppPicIconSmallUrl,
                    ServiceCenterUtils.loadDrawable(this.fastappIcon.getContext(), R.drawable.shape_fast_app_bg),
                    ServiceCenterUtils.loadDrawable(this.fastappIcon.getContext(), R.drawable.shape_fast_app_bg),
                    false,
                    true, 0f);
            TextViewBindingAdapter.setText(this.fastappName, fastAppServiceName);
        }
    }
}
