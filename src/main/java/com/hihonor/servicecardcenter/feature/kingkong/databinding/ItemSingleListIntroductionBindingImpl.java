/*
 * Binds an introduction string into a text view that is itself the layout root. setIntroduction,
 * or setVariable with the matching id, stores the string, sets bit 0x1 in mDirtyFlags, notifies
 * observers of the property and requests a rebind. executeBindings takes the flags and clears them
 * under the object lock, then writes the string to tvContent when the text bit or the
 * full-invalidate bit 0x2 is set. The constructor ends with invalidateAll, so the first pass
 * always writes, even when the string is null.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class ItemSingleListIntroductionBindingImpl extends ItemSingleListIntroductionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new introduction and bit 0x2 a full invalidation; each access holds the lock
     * on this.
     */
    private long mDirtyFlags = -1L;

    public ItemSingleListIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One slot only: the root view at index 0 doubles as tvContent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    private ItemSingleListIntroductionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The root view is cast straight to the text view and passed up as tvContent, so the base
        // class field and the root are the same object.
        super(bindingComponent, root, 0, (HwTextView) bindings[0]);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is handled; other ids return false and change nothing.
        if (7208962 == variableId) {
            setIntroduction((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIntroduction(@Nullable String introduction) {
        this.mIntroduction = introduction;
        // The bit is ORed in rather than assigned, so a pending full invalidation (0x2) is kept.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // The same id checked in setVariable is used to notify observers of the change.
        notifyPropertyChanged(7208962);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String introduction = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        introduction = this.mIntroduction;
        // Example: a fresh binding has flags 2; calling setIntroduction makes them 3, and 3 & 0x3
        // is nonzero, so the text is written. A pass with flags 0 skips the write.
        dirtyFlags = dirtyFlags & 0x3L;
        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvContent, introduction);
        }
    }
}
