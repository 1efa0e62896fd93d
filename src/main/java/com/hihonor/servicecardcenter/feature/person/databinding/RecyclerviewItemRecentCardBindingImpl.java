/*
 * Concrete binding for the recent-card item, which has no variables and no observed fields. It
 * only maps the two views and tracks one invalidation bit. executeBindings clears that bit without
 * touching any view, so a pass only stops hasPendingBindings from reporting true.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_person.R;

public class RecyclerviewItemRecentCardBindingImpl extends RecyclerviewItemRecentCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The inner shadow layout takes slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.recent_card_view_layout, 1);
    }

    private long mDirtyFlags = -1L;

    public RecyclerviewItemRecentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerviewItemRecentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                  @NonNull android.view.View root, @NonNull Object[] bindings) {
        // A local field count of 0 means no observer slots, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout) bindings[0], (com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout) bindings[1]);
        this.recentCardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so this never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
