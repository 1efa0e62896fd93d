/*
 * Provides the concrete, variable-free binding for the load-more footer. A static table places
 * three view ids in slots 1 to 3. mapBindings fills a four-slot array whose slot 0 is the root
 * FrameLayout, and the constructor casts these slots into the parent's fields. mDirtyFlags records
 * whether a rebind is pending. invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecenter.feature_mainpage.R;

public class HomePageLoadMoreFooterBindingImpl extends HomePageLoadMoreFooterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id because the footer observes nothing.
        switch (localFieldId) {
        default: return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and discards the value, since the footer declares no variables.
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id load_failure_view goes to slot 2, which the constructor
        // casts to HwTextView for loadFailureView.
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.load_failure_view, 2);
        sViewsWithIds.put(R.id.no_more_view, 3);
    }

    public HomePageLoadMoreFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root in slot 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomePageLoadMoreFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (HwTextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (HwTextView) bindings[3]
            );
        // Starts with every bit set; invalidateAll replaces this with 0x1 at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        // Clears the root's layout-matching tag once the views have been collected.
        this.llRealRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there is nothing distinct to mark dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
