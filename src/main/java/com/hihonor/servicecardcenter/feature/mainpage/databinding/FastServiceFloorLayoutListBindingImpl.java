/*
 * Provides the concrete binding for the floor list layout. The layout has no variables or observed
 * fields, so mDirtyFlags is its only state. The static table gives each of four view ids a slot
 * from 1 to 4. mapBindings fills a five-slot array from the root, with slot 0 holding the root
 * itself, and the private constructor casts each slot into the matching field. After construction,
 * invalidateAll marks the binding dirty and requests a rebind. executeBindings then only clears
 * the flag, because nothing is bound.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget.NestingRecyclerView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class FastServiceFloorLayoutListBindingImpl extends FastServiceFloorLayoutListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false and never
        // triggers a rebind.
        switch (localFieldId) {
        default: return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned whatever variableId is passed.
        return true;
    }

    static {
        sIncludes = null;
        // The numbers are array slots, not view ids: for example, the view with id recycler_view
        // lands in bindings[4], which the constructor casts to NestingRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_container, 1);
        sViewsWithIds.put(R.id.tv_category_name, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public FastServiceFloorLayoutListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 counts the root in slot 0 plus the four id-mapped views; sIncludes is
        // null because the layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FastServiceFloorLayoutListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExposureLinearLayout) bindings[1]
            , (NestingRecyclerView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (HwTextView) bindings[2]
            , (HwTextView) bindings[3]
            );
        // All bits are set here first, and invalidateAll then overwrites them with the single bit
        // 0x1.
        this.mDirtyFlags = -1L;
        // Clears the tag on the root view that the library reads to match a view to its layout,
        // now that the views are mapped.
        this.shelfContainer.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit is enough because there are no variables or fields whose changes
                // need separate bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it on this thread.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
