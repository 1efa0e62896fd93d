/*
 * Binds the search layout's three mapped views (a root LinearLayout, the SearchView and the scan
 * icon) to an optional ExpressSearchViewModel that no expression reads. The constructor maps the
 * views, clears the root tag and invalidates. executeBindings only clears the dirty state, and
 * setViewModel just stores the model for callers of getViewModel.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;

public class ViewFExpressSearchBindingImpl extends ViewFExpressSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The SearchView goes to slot 1 and the scan icon to slot 2; slot 0 is the root, for three
        // slots in all.
        sViewsWithIds.put(R.id.relativeSearch, 1);
        sViewsWithIds.put(R.id.express_search_scan, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 and becomes 0x2 in invalidateAll; it returns to 0 only in executeBindings,
     * which is what hasPendingBindings reports.
     */
    private long mDirtyFlags = -1L;

    public ViewFExpressSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewFExpressSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.hwimageview.widget.HwImageView) bindings[2]
            , (com.hihonor.express.presentation.ui.view.searchview.view.SearchView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 7864329 is accepted; any other id returns false.
        if (7864329 == variableId) {
            setViewModel((com.hihonor.express.presentation.viewmodel.ExpressSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.hihonor.express.presentation.viewmodel.ExpressSearchViewModel ViewModel) {
        // No dirty bit or rebind follows, and executeBindings reads nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
