/*
 * Builds the card choice binding from an inflated view by mapping it into a two-slot array: slot 0
 * is the root frame and slot 1 is the subtab header container found by id. The binding has no
 * variables, so its dirty flag only marks that an initial pass is pending. The constructor calls
 * invalidateAll, and executeBindings clears the flag without touching any view.
 */
package com.hihonor.servicecardcenter.feature.cardservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_card_service.R;

public class FragmentCardChoiceBindingImpl extends FragmentCardChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the subtab container needs an id entry; the root reaches slot 0 without one, which
        // gives mapBindings a size of 2.
        sViewsWithIds.put(R.id.subtab_container_head, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCardChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCardChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the root's plain tag after mapping, before setRootTag records this binding on the
        // root.
        this.launchFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable can be dirty; requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, so the result is true even for an unknown id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


}
