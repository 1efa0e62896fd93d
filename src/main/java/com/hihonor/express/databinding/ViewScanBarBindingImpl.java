/*
 * Concrete binding for view_scan_bar that finds seven views in the inflated tree, keeps three of
 * them privately, and routes clicks on two of them to the ICaptureBarClickCallback in mClick. A
 * long dirty-flag word, guarded by synchronizing on the instance, records pending work: bit 0x1
 * marks a changed callback and bit 0x2 marks a full invalidation. executeBindings consumes the
 * flags and attaches the click listeners only for bit 0x2. Each listener carries an id (1 or 2)
 * that _internalCallbackOnClick maps to backPress or selectPic, reading mClick at click time.
 */
package com.hihonor.express.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.R$id;
import com.hihonor.express.qrcode.callback.ICaptureBarClickCallback;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.CallbackClickListener;

public class ViewScanBarBindingImpl extends ViewScanBarBinding implements CallbackClickListener.Callback2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the four views with ids to slots 3 to 6 of the array that mapBindings fills; slots 0 to
     * 2 hold views that have no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final FrameLayout mboundView0;

    private final FrameLayout mboundView1;

    private final FrameLayout mboundView2;

    private final View.OnClickListener mCallback3;

    private final View.OnClickListener mCallback4;

    /**
     * Starts at -1 (every bit set) so the binding reports pending work even before invalidateAll
     * narrows it to 2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R$id.scan_bar, 3);
        sViewsWithIds.put(R$id.capture_back, 4);
        sViewsWithIds.put(R$id.scan_title, 5);
        sViewsWithIds.put(R$id.select_pic, 6);
    }

    public ViewScanBarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots hold indices 0 to 6, the highest index used in sViewsWithIds and the
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes,
            sViewsWithIds));
    }

    private ViewScanBarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The array indices must match sViewsWithIds: slot 4 is capture_back, 3 is scan_bar, 5 is
        // scan_title and 6 is select_pic.
        super(dataBindingComponent, view, 0, (HwImageView)objArr[4], (LinearLayout)objArr[3], (HwTextView)objArr[5],
            (HwImageView)objArr[6]);
        this.mboundView0 = (FrameLayout)objArr[0];
        // Clears the tag left on each untracked frame once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout)objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout)objArr[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        // Listener id 1 leads to backPress and id 2 leads to selectPic in
        // _internalCallbackOnClick.
        this.mCallback3 = new CallbackClickListener(this, 1);
        this.mCallback4 = new CallbackClickListener(this, 2);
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
            // Overwrites rather than ORs, so a pending 0x1 is dropped; this is harmless because
            // bit 0x1 triggers no work in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean setVariable(int i, Object obj) {
        // Accepts only this one variable id; any other id returns false so the caller knows it was
        // not handled.
        if (7864321 != i) {
            return false;
        }
        setClick((ICaptureBarClickCallback)obj);
        return true;
    }

    public void setClick(@Nullable ICaptureBarClickCallback iCaptureBarClickCallback) {
        this.mClick = iCaptureBarClickCallback;
        synchronized (this) {
            // Only bit 0x1 is set, so no listener is reattached on the next pass: with flags 1, 1
            // & 2 = 0. The existing listeners still see the new callback because they read mClick
            // when clicked.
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
        // Reads and clears the flags under the lock so that a setClick racing with this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After the constructor, flags are 2, and 2 & 2 is nonzero, so the listeners are attached
        // once; later passes caused only by setClick skip this.
        if ((j2 & 0x2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback3);
            this.mboundView2.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean z = false;
        // Any id other than 1 or 2 falls through and does nothing; a null mClick also makes a
        // click do nothing.
        if (i != 1) {
            if (i == 2) {
                ICaptureBarClickCallback iCaptureBarClickCallback = this.mClick;
                if (iCaptureBarClickCallback != null) {
                    z = true;
                }
                if (z) {
                    iCaptureBarClickCallback.selectPic();
                    return;
                }
                return;
            }
            return;
        }
        ICaptureBarClickCallback iCaptureBarClickCallback2 = this.mClick;
        if (iCaptureBarClickCallback2 != null) {
            z = true;
        }
        if (z) {
            iCaptureBarClickCallback2.backPress();
        }
    }
}
