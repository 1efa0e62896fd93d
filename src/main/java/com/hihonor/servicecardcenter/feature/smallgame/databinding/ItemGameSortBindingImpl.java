/*
 * Shows a Category's name in the sort item's text view. setSortBean stores the bean, raises flag
 * 0x1 and schedules a rebind. executeBindings later takes and clears the flags under the lock and,
 * when either that bit or the invalidate-all bit 0x2 is set, copies getCategoryName into tvSort.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;

public class ItemGameSortBindingImpl extends ItemGameSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = null;
        sViewsWithIds = sparseIntArray;
    }

    @NonNull
    private final ExposureLinearLayout mboundView0;

    public ItemGameSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGameSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.android.widget.HwTextView) bindings[1]
            );
        this.mboundView0 = (com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, kept apart from the bean bit, so a full invalidate sets the text
                // even when no bean was ever assigned.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false to show the variable is not part of
        // this layout.
        if (7077890 == variableId) {
            setSortBean((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means that a setSortBean call made
            // while the views update raises a new flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category sortBean = mSortBean;
        String sortBeanCategoryName = null;
        long dirtyFlagsLocal = dirtyFlags & 0x3L;
        if (dirtyFlagsLocal != 0) {



                // A null bean leaves the name null, and that null is still passed to setText.
                // Example: right after construction the flags are 0x2, 0x2 & 0x3 is nonzero, so
                // tvSort receives null before any bean is set.
                if (sortBean != null) {
                    // read sortBean.categoryName
                    sortBeanCategoryName = sortBean.getCategoryName();
                }
        }
        if (dirtyFlagsLocal != 0) {

            TextViewBindingAdapter.setText(this.tvSort, sortBeanCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortBean
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setSortBean(@Nullable Category sortBean) {
        this.mSortBean = sortBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7077890);
        // The text changes only when the scheduled executeBindings runs, not inside this setter.
        super.requestRebind();
    }

}
