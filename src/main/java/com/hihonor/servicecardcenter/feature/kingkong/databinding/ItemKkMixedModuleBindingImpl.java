/*
 * Concrete binding for the mixed-module item. It finds the root LinearLayout, the module-name text
 * view and the module recycler view, and hands the two children to the base class. With no bound
 * variables, mDirtyFlags only tracks a pending pass. invalidateAll, called at the end of
 * construction, sets it to 1 and requests a rebind, and executeBindings resets it to 0 without
 * writing to any view.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class ItemKkMixedModuleBindingImpl extends ItemKkMixedModuleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_module_name, 1);
        sViewsWithIds.put(R.id.rv_kk_module, 2);
    }

    @NonNull
    private final LinearLayout mBoundView0;

    private long mDirtyFlags = -1L;

    public ItemKkMixedModuleBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A count of 3 means the root plus the two id-mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ItemKkMixedModuleBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 goes in as the recycler view and slot 1 as the text view, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0, (HwRecyclerView) bindings[2], (HwTextView) bindings[1]);
        this.mBoundView0 = ((LinearLayout) bindings[0]);
        this.mBoundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass writes nothing; it only marks the binding as up to date.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
