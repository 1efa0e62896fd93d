/*
 * Binds one nullable string onto a root HwTextView. The string arrives through setText, or through
 * setVariable with the matching id. Each write sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the flags and clears them under the object lock. If
 * either the text bit or the full-invalidate bit 0x2 was set, it writes the current text to the
 * view. The constructor ends with invalidateAll, so the first pass writes the text even if setText
 * was never called.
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

public class ItemKkMixIntroductionBindingImpl extends ItemKkMixIntroductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final HwTextView mboundView0;

    /**
     * Bit 0x1 marks a changed text and bit 0x2 a full invalidation; every read and write of this
     * field happens while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ItemKkMixIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one slot only: there are no includes or id-mapped views, so index 0 is the root
        // text view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemKkMixIntroductionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = ((HwTextView) bindings[0]);
        this.mboundView0.setTag(null);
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
        // Only this id is accepted; any other id leaves the binding untouched and returns false.
        if (7208967 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        // The flag is set before the rebind request, so the pass that follows sees the change.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7208967);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String text = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        text = this.mText;
        // Example: after construction the flags are 2, and a later setText ORs in 1 to give 3.
        // Masked with 0x3 this is nonzero, so the text is written, and the stored flags stay 0
        // until the next change.
        dirtyFlags = dirtyFlags & 0x3L;
        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }
}
