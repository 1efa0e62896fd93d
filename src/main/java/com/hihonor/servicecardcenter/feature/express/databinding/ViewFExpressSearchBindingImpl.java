/*
 * Concrete binding for view_f_express_search whose bind pass updates no views: executeBindings
 * only clears the dirty flags. setViewModel stores the model for getViewModel without marking
 * anything dirty or scheduling a bind. setVariable accepts a single id for that model. The
 * layout's two views, the root LinearLayout in slot 0 and the search view in slot 1, are located
 * once at construction.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwsearchview.widget.HwSearchView;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressSearchViewModel;

public class ViewFExpressSearchBindingImpl extends ViewFExpressSearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the search view is mapped by id; the root fills slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.relativeSearch, 1);
    }
    private long mDirtyFlags;

    private final LinearLayout mboundView0;

    public ViewFExpressSearchBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Two slots, for the root and the search view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from the model, so a pass only resets the flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, which here still changes no views.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Any other id returns false; a wrong object type for this id throws ClassCastException.
        if (7798791 != variableId) {
            return false;
        }
        setViewModel((ExpressSearchViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(ExpressSearchViewModel expressSearchViewModel) {
        // Only stores the field; no flag is set and no bind is requested.
        this.mViewModel = expressSearchViewModel;
    }

    private ViewFExpressSearchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (HwSearchView) boundViews[1]);
        // All bits dirty until invalidateAll below sets them to 2.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        this.mboundView0 = linearLayout;
        // Clears the tag mapBindings read to place the root.
        linearLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
