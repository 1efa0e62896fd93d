/*
 * Binds the capture screen's layout: a root FrameLayout, an inner FrameLayout that hosts an
 * included scan bar binding, and a fragment container. A click callback set through setClick is
 * pushed into the scan bar binding on the next executeBindings pass. Lifecycle owner, invalidation
 * and pending-binding checks are forwarded to that child as well. All change state lives in
 * mDirtyFlags: setters and change callbacks raise bits under the instance lock, and
 * executeBindings reads and clears them in one locked step.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hihonor.servicecenter.feature_express.R;

import com.hihonor.express.qrcode.callback.ICaptureBarClickCallback;

public class ActivityCaptureBindingImpl extends ActivityCaptureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout mboundView1;

    /**
     * Bit 1 marks a scan bar change, bit 2 a new click callback, bit 4 a full invalidate.
     */
    private long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The include sits inside the view at index 1 and its binding is stored at index 2 of the
        // four-slot bindings array; the fragment container is found by its id and placed at index
        // 3.
        includedLayouts.setIncludes(1, new String[]{"view_scan_bar"}, new int[]{2}, new int[]{R.layout.view_scan_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_container, 3);
    }

    public ActivityCaptureBindingImpl(DataBindingComponent dataBindingComponent,
            View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCaptureBindingImpl(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        // The 1 tells the base class there is one observed local field, the scan bar binding,
        // which is reported as localFieldId 0.
        super(dataBindingComponent, view, 1, (FrameLayout) bindings[0], (FrameLayout) bindings[3], (ViewScanBarBinding) bindings[2]);
        // Starts with every bit set; invalidateAll at the end narrows it to 4.
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        // Clears the tag once mapBindings has used it to locate the view.
        frameLayout.setTag(null);
        FrameLayout boundView1 = (FrameLayout) bindings[1];
        this.mboundView1 = boundView1;
        boundView1.setTag(null);
        // Registers the scan bar as a child binding so its changes reach onFieldChange.
        setContainedBinding(this.scanBar);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeScanBar(ViewScanBarBinding viewScanBarBinding, int fieldId) {
        // Only field id 0 counts as a change of the scan bar binding itself; other ids return
        // false and mark nothing dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ICaptureBarClickCallback click = this.mClick;
        // Mask 6 covers bits 2 and 4. For example, flags 2 after setClick push the callback, while
        // flags 1 from a scan bar change alone skip it.
        if ((dirtyFlags & 6) != 0) {
            this.scanBar.setClick(click);
        }
        // Runs the child's pending bindings in every pass, so its own updates are applied together
        // with this one.
        ViewDataBinding.executeBindingsOn(this.scanBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.scanBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind already covers any pending bits.
            this.mDirtyFlags = 4;
        }
        this.scanBar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeScanBar((ViewScanBarBinding) object, fieldId);
    }

    @Override // com.hihonor.servicecardcenter.feature.express.databinding.ActivityCaptureBinding
    public void setClick(ICaptureBarClickCallback click) {
        this.mClick = click;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Announces the same id that setVariable matches for the click variable.
        notifyPropertyChanged(7798784);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        this.scanBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled;
        // Any other variable id is reported as unhandled.
        if (7798784 != variableId) {
            handled = false;
        } else {
            setClick((ICaptureBarClickCallback) object);
            handled = true;
        }
        return handled;
    }
}
