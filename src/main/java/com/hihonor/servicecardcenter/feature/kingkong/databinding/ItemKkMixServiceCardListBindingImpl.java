/*
 * Concrete binding for the service-card list item. It looks up the root LinearLayout plus the
 * title text view and the recycler view, and passes the two children to the base class. No
 * variables are bound here, so the dirty flag only records whether a pass is pending.
 * invalidateAll sets the flag to 1 and requests a rebind, and executeBindings just clears it
 * without touching any view.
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

public class ItemKkMixServiceCardListBindingImpl extends ItemKkMixServiceCardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.kk_mix_card_list_activity_rc, 2);
    }

    @NonNull
    private final LinearLayout mBoundView0;

    private long mDirtyFlags = -1L;

    public ItemKkMixServiceCardListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }

    private ItemKkMixServiceCardListBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 2 is passed as the recycler view and slot 1 as the text view, following the order
        // of the base constructor's parameters rather than slot order.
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
        synchronized (this) {
            // Clearing the flag is the entire pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
