/*
 * Concrete binding for the search accessory layout. It maps views into slots and has no variables
 * or binding expressions. The constructor casts the mapped slots in the order the base class
 * expects and then calls invalidateAll. That sets one dirty bit, which executeBindings simply
 * clears. setVariable returns true for any id without storing anything, and onFieldChange always
 * returns false.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.R$id;

public class AllExpressSearchViewAccessoryBindingImpl extends AllExpressSearchViewAccessoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 1 through 4. Slot 0 is the root LinearLayout, which is not
        // listed.
        sViewsWithIds.put(R$id.rl_search_view, 1);
        sViewsWithIds.put(R$id.search_view_sv, 2);
        sViewsWithIds.put(R$id.et_search_input, 3);
        sViewsWithIds.put(R$id.sv_search_del, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AllExpressSearchViewAccessoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AllExpressSearchViewAccessoryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from argument order: slot 3 is the edit text, slot 1 the relative
        // layout, and slots 2 and 4 the two image views.
        super(bindingComponent, root, 0, (com.hihonor.uikit.phone.hwedittext.widget.HwEditText) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.hihonor.uikit.hwimageview.widget.HwImageView) bindings[2]
                , (com.hihonor.uikit.hwimageview.widget.HwImageView) bindings[4]
        );
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the flags, which makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
