/*
 * Concrete data binding for fast_service_floor_layout_grid, a layout with no bound variables. A
 * static table maps four child ids to slots 1 to 4, mapBindings fills a five-slot array with the
 * root at slot 0, and the constructor hands those views to the abstract base. mDirtyFlags records
 * whether a rebind is pending. invalidateAll sets it and requests a rebind, and executeBindings
 * only clears it, because no values are written into the views.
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

public class FastServiceFloorLayoutGridBindingImpl extends FastServiceFloorLayoutGridBinding  {

    /**
     * Null means the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indices into the array that mapBindings fills. The root is not
        // listed because it occupies index 0.
        sViewsWithIds.put(R.id.category_container, 1);
        sViewsWithIds.put(R.id.tv_category_name, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public FastServiceFloorLayoutGridBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus the four mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FastServiceFloorLayoutGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base there are no observable local fields, which matches onFieldChange
        // always returning false. The casts take slots 1 to 4 for the children and slot 0 for the
        // root ConstraintLayout.
        super(bindingComponent, root, 0
            , (ExposureLinearLayout) bindings[1]
            , (NestingRecyclerView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (HwTextView) bindings[2]
            , (HwTextView) bindings[3]
            );
        // The root's tag is cleared and then setRootTag marks the root as belonging to this
        // binding.
        this.shelfContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The field starts with all bits set. The constructor's call narrows it to the
                // single bit 0x1L, and any nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads and writes of mDirtyFlags in this class all happen under the instance lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
