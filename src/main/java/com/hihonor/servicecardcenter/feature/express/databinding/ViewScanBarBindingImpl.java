/*
 * Binds the scan bar layout to an ICaptureBarClickCallback that receives back and select-picture
 * clicks. The constructor maps the inflated tree into seven slots. It passes four id-tagged views
 * to the superclass, keeps three FrameLayouts itself, and builds two click listeners whose source
 * ids 1 and 2 lead back to _internalCallbackOnClick. Dirty flags track pending work: invalidateAll
 * sets bit 2 and setClick sets bit 1. executeBindings clears the flags and attaches the listeners
 * only when bit 2 is set. Each click reads mClick at that moment, so a callback set after binding
 * still gets events without the listeners being reattached.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import androidx.databinding.DataBindingComponent;
import com.hihonor.express.qrcode.callback.ICaptureBarClickCallback;
import unnamed.CallbackClickListener;

public class ViewScanBarBindingImpl extends ViewScanBarBinding implements CallbackClickListener.Callback2 {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array; slots 0 to 2, which the constructor casts
     * to FrameLayout, are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        // For example, scan_bar lands in slot 3, which the constructor casts to LinearLayout and
        // passes to the superclass.
        sViewsWithIds2.put(R.id.scan_bar, 3);
        sViewsWithIds.put(R.id.capture_back, 4);
        sViewsWithIds.put(R.id.scan_title, 5);
        sViewsWithIds.put(R.id.select_pic, 6);
    }

    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * Bit 1 means the click callback changed and bit 2 means a full rebind is requested; the
     * constructor's -1 is overwritten by invalidateAll before any binding pass.
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final FrameLayout mboundView1;
    private final FrameLayout mboundView2;

    public ViewScanBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 7 covers slots 0 to 6: three FrameLayouts plus the four views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewScanBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: capture_back
        // from slot 4, scan_bar from 3, scan_title from 5, select_pic from 6.
        super(bindingComponent, root, 0, (HwImageView) bindings[4], (LinearLayout) bindings[3], (HwTextView) bindings[5], (HwImageView) bindings[6]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // Each FrameLayout's tag is reset to null once the view is captured in a field.
        frameLayout.setTag(null);
        FrameLayout frameLayout2 = (FrameLayout) bindings[1];
        this.mboundView1 = frameLayout2;
        frameLayout2.setTag(null);
        FrameLayout frameLayout3 = (FrameLayout) bindings[2];
        this.mboundView2 = frameLayout3;
        frameLayout3.setTag(null);
        setRootTag(root);
        // Source id 1 marks clicks on mboundView1 and id 2 marks clicks on mboundView2;
        // executeBindings attaches the listeners in that pairing.
        this.mCallback3 = new CallbackClickListener(this, 1);
        this.mCallback4 = new CallbackClickListener(this, 2);
        // Sets the flags to 2 and schedules the first executeBindings, which attaches both
        // listeners.
        invalidateAll();
    }

    @Override // unnamed.CallbackClickListener.Callback2
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId == 1) {
            ICaptureBarClickCallback localclickCompt0 = this.mClick;
            boolean clickCompt0JavaLangObjectNull = (localclickCompt0 != null ? 1 : 0) != 0;
            if (clickCompt0JavaLangObjectNull) {
                localclickCompt0.backPress();
            }
        } else if (sourceId == 2) {
            ICaptureBarClickCallback localclickCompt0 = this.mClick;
            boolean clickCompt0JavaLangObjectNull = (localclickCompt0 != null ? 1 : 0) != 0;
            if (clickCompt0JavaLangObjectNull) {
                localclickCompt0.selectPic();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setClick or invalidateAll that
            // runs during this pass stays pending for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full rebind reattaches the listeners; a setClick alone sets bit 1, which this
        // pass ignores, because the listeners already read mClick when clicked.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback3);
            this.mboundView2.setOnClickListener(this.mCallback4);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the constructor or any setter until executeBindings clears the
            // flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending bit 1, which is harmless because the
            // rebind this triggers covers it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override // com.hihonor.servicecardcenter.feature.express.databinding.ViewScanBarBinding
    public void setClick(ICaptureBarClickCallback Click) {
        // The field is stored before the flag is raised, so a binding pass that sees bit 1 also
        // sees the new callback.
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7798784);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only this variable id and passes the value to setClick; other ids return false,
        // and a value that is not an ICaptureBarClickCallback throws ClassCastException.
        if (7798784 == variableId) {
            setClick((ICaptureBarClickCallback) variable);
            return true;
        }
        return false;
    }
}
