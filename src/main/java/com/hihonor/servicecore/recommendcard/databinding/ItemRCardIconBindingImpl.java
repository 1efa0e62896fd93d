/*
 * Wires the icon layout's two views into an ItemRCardIconBinding and keeps the item and manager
 * passed to its setters. Only the app icon is looked up by id. The root container comes from the
 * layout root. executeBindings just clears the dirty mask and writes nothing to either view.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.recommendcard.presentation.ui.IconImageView;

import unnamed.IconCardItem;
import unnamed.RecommendCardManager;

public class ItemRCardIconBindingImpl extends ItemRCardIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the app_icon id to slot 1 of the array that mapBindings fills. Slot 0 is kept for the
     * root container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.app_icon, 1);
    }

    public ItemRCardIconBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two views are collected, and the private constructor casts slot 1 to the icon view and
        // slot 0 to the container.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemRCardIconBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (IconImageView) objArr[1], (LinearLayout) objArr[0]);
        // Immediately replaced by invalidateAll's 4, which leaves one pending pass.
        this.mDirtyFlags = -1L;
        this.llCardView.setTag(null);
        // Only the container's tag is cleared. The icon was found by id, so its tag is left alone.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No view updates happen here, so pending flags are simply dropped and hasPendingBindings
        // reports false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 routes to onChangeItemModel, and other ids are reported as unhandled.
        if (i != 0) {
            return false;
        }
        return onChangeItemModel((IconCardItem) obj, i2);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Id 1 stores the item and id 2 the manager. Any other id returns false.
        if (1 == i) {
            setItemModel((IconCardItem) obj);
        } else {
            if (2 != i) {
                return false;
            }
            setViewModel((RecommendCardManager) obj);
        }
        return true;
    }

    @Override // com.hihonor.servicecore.recommendcard.databinding.ItemRCardIconBinding
    public void setItemModel(@Nullable IconCardItem iconCardItem) {
        // Unlike the other bindings, this neither sets dirty flags nor requests a rebind, so
        // assigning an item changes no view.
        this.mItemModel = iconCardItem;
    }

    @Override // com.hihonor.servicecore.recommendcard.databinding.ItemRCardIconBinding
    public void setViewModel(@Nullable RecommendCardManager recommendCardManager) {
        this.mViewModel = recommendCardManager;
    }

    private boolean onChangeItemModel(IconCardItem iconCardItem, int i) {
        // Only property id 0, a whole-object change, sets bit 1. Nothing in executeBindings reads
        // that bit.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
