/*
 * Binds the capture screen's layout: a constraint-layout root, an included scan-layout binding and
 * a camera preview view. It passes the click callback down to the included scan layout. Bits in
 * mDirtyFlags record what changed: setters and invalidateAll set bits and request a rebind, and
 * executeBindings reads and clears them under the lock before pushing values. The included binding
 * is invalidated, bound and given the lifecycle owner together with this one, so the two stay in
 * step.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hihonor.servicecenter.feature_express.R;

import com.hihonor.express.qrcode.callback.ICameraClickCallback;
import androidx.databinding.DataBindingComponent;

public class FragmentCaptureBindingImpl extends FragmentCaptureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) includes one layout, and that layout's binding goes into slot 1 of the
        // bindings array; 3 is the total slot count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_scan_layout"}, new int[]{1}, new int[]{R.layout.view_scan_layout});
        sViewsWithIds = new SparseIntArray();
        // The preview view has an id but no binding expression, so it takes slot 2 only so it can
        // be found by id.
        sViewsWithIds.put(R.id.viewFinder, 2);
    }
    private final ConstraintLayout mboundView0;

    public FragmentCaptureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; field 0 is the included scan layout, watched
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (ViewScanLayoutBinding) bindings[1]
            , (PreviewView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one so its pending state is handled together with
        // this binding.
        setContainedBinding(this.scanLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: with it set, executeBindings sees (flags & 0x6) !=
                // 0 and passes the click callback again, even a null one.
                mDirtyFlags = 0x4L;
        }
        scanLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller sees the pair as one unit.
        if (scanLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7798784 == variableId) {
            setClick((ICameraClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(ICameraClickCallback Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the click callback as changed, so the next executeBindings hands it to
            // the scan layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7798784);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scanLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScanLayout((ViewScanLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanLayout(ViewScanLayoutBinding ScanLayout, int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x1; other property ids of the included
        // layout return false and trigger nothing here.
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
        ICameraClickCallback Click = mClick;

        // Mask 0x6 covers the click bit and the full-refresh bit; a change of only the scan-layout
        // bit skips the setter, e.g. 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.scanLayout.setClick(Click);
        }
        // Runs the included layout's pending bindings now, in the same pass.
        executeBindingsOn(scanLayout);
    }
    /**
     * Starts with all bits set, so the first pass treats everything as changed; invalidateAll in
     * the constructor then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scanLayout
        flag 1 (0x2L): Click
        flag 2 (0x4L): null
    flag mapping end*/
}
