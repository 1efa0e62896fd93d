/*
 * Binds the capture layout and nests the scan-bar binding inside it. Dirty bits record a scan-bar
 * change (0x1), a new click callback (0x2) and a full invalidation (0x4). executeBindings pushes
 * the callback into the scan bar only when bit 0x2 or 0x4 is set, but it runs the scan bar's own
 * bindings on every pass. Invalidation, pending-state checks and the lifecycle owner are all
 * forwarded to the nested binding.
 */
package com.hihonor.express.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.express.R$id;
import com.hihonor.express.R$layout;

public class ActivityCaptureBindingImpl extends ActivityCaptureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the four binding slots: the scan-bar layout is included inside slot 1 (the
        // inner FrameLayout), and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"view_scan_bar"}
            , new int[] {2}
            , new int[] {R$layout.view_scan_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.fragment_container, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityCaptureBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered because the nested scan-bar binding is observed as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.hihonor.express.databinding.ViewScanBarBinding) bindings[2]
            );
        this.captureContainer.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers scanBar as a contained binding, so its changes arrive through onFieldChange.
        setContainedBinding(this.scanBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x6 mask in executeBindings, so a full invalidation
                // re-pushes the click callback.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so it also rebinds completely.
        scanBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the scan bar still has unexecuted bindings.
        if (scanBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7864321 == variableId) {
            setClick((com.hihonor.express.qrcode.callback.ICaptureBarClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.hihonor.express.qrcode.callback.ICaptureBarClickCallback Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7864321);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the included layout follow the same lifecycle.
        scanBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScanBar((com.hihonor.express.databinding.ViewScanBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanBar(com.hihonor.express.databinding.ViewScanBarBinding ScanBar, int fieldId) {
        // Field id 0 signals that the whole nested binding changed; that sets bit 0x1, which is
        // outside the 0x6 mask and so does not resend the callback.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hihonor.express.qrcode.callback.ICaptureBarClickCallback click = mClick;
        // Example: setClick leaves flags at 0x2, and 0x2 & 0x6 is nonzero, so the callback is
        // pushed. A scan-bar change alone gives 0x1 & 0x6 = 0 and skips the push.
        if ((dirtyFlags & 0x6L) != 0) {

            this.scanBar.setClick(click);
        }
        // Runs unconditionally, so the scan bar's pending bindings execute even when no bit of
        // this binding is set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(scanBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scanBar
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
