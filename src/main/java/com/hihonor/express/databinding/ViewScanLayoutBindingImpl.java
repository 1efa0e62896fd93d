/*
 * Concrete binding for view_scan_layout that fills ten slots from the inflated tree and makes one
 * view, flashLight, clickable. It tracks pending work in a dirty-flag word guarded by the instance
 * lock: bit 0x1 follows setClick and bit 0x2 follows invalidateAll. executeBindings attaches the
 * single listener only when bit 0x2 is present. A click goes through CallbackClickListener to
 * _internalCallbackOnClick, which calls lightPress on whatever mClick holds at that moment.
 */
package com.hihonor.express.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.R$id;
import com.hihonor.express.presentation.ui.view.CColumnLinearLayout;
import com.hihonor.express.qrcode.callback.ICameraClickCallback;
import com.hihonor.express.qrcode.view.ScanLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.CallbackClickListener;

public class ViewScanLayoutBindingImpl extends ViewScanLayoutBinding implements CallbackClickListener.Callback2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives the eight views with ids slots 2 to 9; slots 0 (rootLayout) and 1 (flashLight) have no
     * entry here and are filled from the view tree by other means.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View.OnClickListener mCallback5;

    /**
     * All bits set at first, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R$id.scan_parent, 2);
        sViewsWithIds.put(R$id.scan_rect_layout, 3);
        sViewsWithIds.put(R$id.scan_line, 4);
        sViewsWithIds.put(R$id.top_title_layout, 5);
        sViewsWithIds.put(R$id.scan_tips, 6);
        sViewsWithIds.put(R$id.layout_flash, 7);
        sViewsWithIds.put(R$id.text_light_layout, 8);
        sViewsWithIds.put(R$id.text_light, 9);
    }

    public ViewScanLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots cover indices 0 to 9, the highest being text_light at 9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes,
            sViewsWithIds));
    }

    private ViewScanLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each slot must match sViewsWithIds and the parameter order of the parent constructor;
        // for example, slot 7 is layout_flash and goes in as the ConstraintLayout.
        super(dataBindingComponent, view, 0, (HwImageView)objArr[1], (ConstraintLayout)objArr[7],
            (FrameLayout)objArr[0], (HwImageView)objArr[4], (ScanLayout)objArr[2], (FrameLayout)objArr[3],
            (HwTextView)objArr[6], (HwTextView)objArr[9], (CColumnLinearLayout)objArr[8],
            (CColumnLinearLayout)objArr[5]);
        // Only the two views without an id entry get their tags cleared after capture.
        this.flashLight.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The only listener, with id 1; _internalCallbackOnClick does not check the id.
        this.mCallback5 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @SuppressLint({"RestrictedApi"})
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 2, replacing any pending 0x1, which executeBindings ignores anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean setVariable(int i, Object obj) {
        // Any other variable id is rejected with false, and mClick is left unchanged.
        if (7864321 != i) {
            return false;
        }
        setClick((ICameraClickCallback)obj);
        return true;
    }

    public void setClick(@Nullable ICameraClickCallback iCameraClickCallback) {
        this.mClick = iCameraClickCallback;
        synchronized (this) {
            // Marks only 0x1, so the next pass sees 1 & 2 = 0 and leaves the listener as it is; it
            // needs no change because mClick is read on each click.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7864321);
        super.requestRebind();
    }

    @SuppressLint({"RestrictedApi"})
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j2;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so flags set after this point
            // stay for the next pass.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // True after the constructor's invalidateAll (2 & 2 = 2), so flashLight gets its listener
        // on the first pass.
        if ((j2 & 0x2) != 0) {
            this.flashLight.setOnClickListener(this.mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean z = false;
        // Copies mClick into a local before the null check, so the check and the call use the same
        // reference.
        ICameraClickCallback iCameraClickCallback = this.mClick;
        if (iCameraClickCallback != null) {
            z = true;
        }
        if (z) {
            iCameraClickCallback.lightPress();
        }
    }
}
