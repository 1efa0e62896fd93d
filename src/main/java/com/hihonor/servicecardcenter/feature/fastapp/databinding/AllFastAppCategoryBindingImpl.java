/*
 * Concrete binding for the category item. Both views are found by binding tags, so mapBindings
 * uses two slots: slot 0 for the root llExposure and slot 1 for tvSort. Dirty bit 0x1 marks a new
 * sortBean and 0x2 a full refresh. executeBindings runs on either bit and writes the Category's
 * name into tvSort through TextViewBindingAdapter.setText.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AllFastAppCategoryBindingImpl extends AllFastAppCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views carry binding tags, so no id lookup is needed.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AllFastAppCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 for llExposure and index 1 for tvSort.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AllFastAppCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout) bindings[0]
            , (com.hihonor.android.widget.HwTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.llExposure.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it falls inside the 0x3 mask that
                // executeBindings tests.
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
        // Only id 8192009 is accepted. Any other id returns false and leaves the bean unchanged.
        if (8192009 == variableId) {
            setSortBean((com.hihonor.servicecardcenter.commonmodel.model.category.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortBean(@Nullable com.hihonor.servicecardcenter.commonmodel.model.category.Category SortBean) {
        // The bean is stored but not observed, and onFieldChange handles no fields. Changes inside
        // the Category show only when a rebind happens for another reason.
        this.mSortBean = SortBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192009);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hihonor.servicecardcenter.commonmodel.model.category.Category SortBean = mSortBean;
        java.lang.String SortBeanCategoryName = null;

        // 0x3 catches both a new bean and a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name null, and that null is what is passed to setText.
                if (SortBean != null) {
                    // read SortBean.getCategoryName()
                    SortBeanCategoryName = SortBean.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, SortBeanCategoryName);
        }
    }
}
