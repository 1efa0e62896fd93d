/*
 * Writes the bound title String into the layout's single HwTextView, which is also the root view.
 * setTitle stores the value, sets dirty bit 1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock and pushes the title to the view when bit 1 or bit 2 is set.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class ItemRecommendTitleContentBindingImpl extends ItemRecommendTitleContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final HwTextView mboundView0;
    /**
     * Bit 1 means the title was set and bit 2 means a full invalidation. The -1 lasts only until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = null;
    }


    public ItemRecommendTitleContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root text view; sIncludes and sViewsWithIds are both null, so
        // nothing is included or mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemRecommendTitleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        this.mboundView0 = (HwTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    @SuppressLint({"RestrictedApi"})
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {

                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any other id returns false, meaning the variable is not handled here.
        if (6946824 == variableId) {
            setTitle((String) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setTitle(@Nullable String title) {

        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6946824);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags under the lock lets a setTitle that races with this pass set its
            // bit for the next pass.
            this.mDirtyFlags = 0;
        }
        String title = this.mTitle;
        // The mask of 3 covers a setTitle call or invalidateAll. For example, setTitle("A") sets
        // bit 1, 1 & 3 = 1, and "A" is written; a null title is passed through unchanged.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }
}
