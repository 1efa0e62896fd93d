/*
 * Binds the load-more list item layout by handing its root LinearLayout, progress bar and state
 * text view from mapBindings to the superclass fields. The binding has no variables and observes
 * no fields, so mDirtyFlags only records whether a rebind was requested. invalidateAll sets the
 * flag, executeBindings clears it and hasPendingBindings reports it.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;

public class ItemFastAppLoadMoreBindingImpl extends ItemFastAppLoadMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set so the binding counts as dirty until the constructor's
     * invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // These values are slots in the array that mapBindings returns, and slot 0 is the root.
        // The private constructor casts bindings[1] and bindings[2] in this order, so a changed
        // slot number must be changed there too.
        sViewsWithIds.put(R.id.pb_loading, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
    }

    public ItemFastAppLoadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFastAppLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (HwProgressBar) bindings[1]
            , (HwTextView) bindings[2]
        );
        this.llRealRoot.setTag(null);
        // setRootTag ties this binding to the root view, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;

        return variableSet;
    }
}
