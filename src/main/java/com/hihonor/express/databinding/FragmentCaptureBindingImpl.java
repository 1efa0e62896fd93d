/*
 * Concrete binding for the capture layout. It nests the view_scan_layout binding and passes its
 * own click callback and lifecycle owner down to it. setClick and invalidateAll set dirty bits and
 * request a rebind. executeBindings sends the callback to the child only when the click bit or the
 * full-invalidate bit is set, then runs the child's own pass. Pending state and invalidation also
 * cover the child, so the child's work is handled through this binding.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.R$id;
import com.hihonor.express.R$layout;
import com.hihonor.express.qrcode.callback.ICameraClickCallback;

public class FragmentCaptureBindingImpl extends FragmentCaptureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for 3 slots. The include sits in root slot 0, uses layout
        // view_scan_layout, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_scan_layout"},
            new int[] {1},
            new int[] {R$layout.view_scan_layout});
        sViewsWithIds = new SparseIntArray();
        // The preview view goes in slot 2. Slot 1 is filled by the include.
        sViewsWithIds.put(R$id.viewFinder, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCaptureBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 gives one observable slot; onFieldChange treats slot 0 as the
        // scan layout binding.
        super(bindingComponent, root, 1
                , (com.hihonor.express.databinding.ViewScanLayoutBinding) bindings[1]
                , (androidx.camera.view.PreviewView) bindings[2]
        );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Registers the scan layout as a child of this binding, linking it to this parent.
        setContainedBinding(this.scanLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Uses the same id that setClick passes to notifyPropertyChanged.
        if (7864321 == variableId) {
            setClick((com.hihonor.express.qrcode.callback.ICameraClickCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置Click
     *
     * @param click Click
     */
    @Override
    public void setClick(@Nullable ICameraClickCallback click) {
        this.mClick = click;
        synchronized (this) {
            // Bit 0x2 marks the callback as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7864321);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child still counts, so callers do not skip a pass that the scan
        // layout needs.
        if (scanLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation. The child is invalidated too, so a full rebind
                // reaches both.
                mDirtyFlags = 0x4L;
        }
        scanLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeScanLayout((com.hihonor.express.databinding.ViewScanLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanLayout(com.hihonor.express.databinding.ViewScanLayoutBinding ScanLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Other field ids are ignored and return false.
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
        com.hihonor.express.qrcode.callback.ICameraClickCallback click = mClick;

        // The 0x6 mask means the click bit or the full bit. Flags of 0x1 alone give 0 and skip the
        // call. The 0x4 set at construction passes, so the child gets the callback, possibly null,
        // on the first pass.
        if ((dirtyFlags & 0x6L) != 0) {
                this.scanLayout.setClick(click);
        }
        // Runs after setClick so that the child's pass in the same frame already sees the new
        // callback.
        executeBindingsOn(scanLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the child so that its bindings use the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        scanLayout.setLifecycleOwner(lifecycleOwner);
    }
}
