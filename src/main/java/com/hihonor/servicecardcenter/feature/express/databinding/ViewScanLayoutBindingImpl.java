/*
 * Concrete binding for the scan layout that sends flash-light taps to an ICameraClickCallback. The
 * constructor maps the tree into ten slots and hands them all to the superclass. It resets the
 * tags of the two views not listed by id and builds a single click listener. invalidateAll marks
 * bit 2, and executeBindings then puts that listener on flashLight. Each tap looks up mClick when
 * it happens, so setClick only records bit 1 and never needs the listener reattached.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.qrcode.view.ScanLayout;
import com.hihonor.servicecardcenter.widget.columnsystem.CColumnLinearLayout;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import androidx.databinding.DataBindingComponent;
import com.hihonor.express.qrcode.callback.ICameraClickCallback;
import unnamed.CallbackClickListener;

public class ViewScanLayoutBindingImpl extends ViewScanLayoutBinding implements CallbackClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 9 are found by view id; slot 0 (rootLayout) and slot 1 (flashLight) are not
     * listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.scan_parent, 2);
        sViewsWithIds.put(R.id.scan_rect_layout, 3);
        sViewsWithIds.put(R.id.scan_line, 4);
        sViewsWithIds.put(R.id.top_title_layout, 5);
        sViewsWithIds.put(R.id.scan_tips, 6);
        sViewsWithIds.put(R.id.layout_flash, 7);
        sViewsWithIds.put(R.id.text_light_layout, 8);
        sViewsWithIds.put(R.id.text_light, 9);
    }

    /**
     * This is the only listener, shared by nothing but flashLight.
     */
    private final View.OnClickListener mCallback5;
    /**
     * Bit 1 marks a new click callback and bit 2 a full rebind.
     */
    private long mDirtyFlags;

    public ViewScanLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots, numbered 0 to 9, one for each view the superclass keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewScanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: flashLight from slot 1, layoutFlash from 7,
        // rootLayout from 0, scanLine from 4, scanParent from 2, scanRectLayout from 3, scanTips
        // from 6, textLight from 9, textLightLayout from 8, topTitleLayout from 5.
        super(bindingComponent, root, 0, (HwImageView) bindings[1], (ConstraintLayout) bindings[7], (FrameLayout) bindings[0], (HwImageView) bindings[4], (ScanLayout) bindings[2], (FrameLayout) bindings[3], (HwTextView) bindings[6], (HwTextView) bindings[9], (CColumnLinearLayout) bindings[8], (CColumnLinearLayout) bindings[5]);
        this.mDirtyFlags = -1;
        // Only the two slots absent from sViewsWithIds have their tags reset to null.
        this.flashLight.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The source id 1 is never checked by the callback, since this is the only listener.
        this.mCallback5 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override // unnamed.CallbackClickListener.Callback2
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Any click that reaches here calls lightPress, whatever its source id; the click is
        // dropped while mClick is null.
        ICameraClickCallback localclickCompt0 = this.mClick;
        boolean clickCompt0JavaLangObjectNull = (localclickCompt0 != null ? 1 : 0) != 0;
        if (clickCompt0JavaLangObjectNull) {
            localclickCompt0.lightPress();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps changes made during this pass
            // pending for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener; bit 1 from setClick needs no view update.
        if ((dirtyFlags & 2) != 0) {
            this.flashLight.setOnClickListener(this.mCallback5);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from construction or any setter until executeBindings clears
            // the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1, since the full rebind covers it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so field changes never invalidate the binding.
        return false;
    }

    @Override // com.hihonor.servicecardcenter.feature.express.databinding.ViewScanLayoutBinding
    public void setClick(ICameraClickCallback Click) {
        // The callback is stored before the flag, so a binding pass that sees bit 1 sees the new
        // value.
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7798784);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only this id is handled; other ids return false, and a value of another type throws
        // ClassCastException.
        if (7798784 == variableId) {
            setClick((ICameraClickCallback) variable);
            return true;
        }
        return false;
    }
}
