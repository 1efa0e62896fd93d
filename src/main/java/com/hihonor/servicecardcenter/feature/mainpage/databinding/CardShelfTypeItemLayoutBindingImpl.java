/*
 * Holds the concrete binding for the card shelf row. A five-slot array keeps the root LinearLayout
 * in slot 0 and the four id-mapped views in slots 1 to 4, and the constructor passes those four to
 * the parent in its parameter order. No variables exist, so each rebind just clears the dirty
 * flag.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleView;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class CardShelfTypeItemLayoutBindingImpl extends CardShelfTypeItemLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The values are slots in the bindings array, and slot 0 belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_item_layout, 1);
        sViewsWithIds.put(R.id.service_title, 2);
        sViewsWithIds.put(R.id.more_layout, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    private final LinearLayout rootLayout;

    /**
     * Starts as all bits set, so the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public CardShelfTypeItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size of 5 covers the root plus four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardShelfTypeItemLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // For example, slot 3, the "more" text, fills the first view parameter, moreLayout.
        super(bindingComponent, root, 0
                , (HwTextView) bindings[3]
                , (SlideSnapRecycleView) bindings[4]
                , (HwTextView) bindings[2]
                , (ExposureLinearLayout) bindings[1]
                );
        this.rootLayout =
                (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports any variable as accepted without storing it.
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
            // With nothing to evaluate, clearing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
