/*
 * Concrete binding for fragment_recommend_category with no variables. The static table assigns
 * slots 1 to 3 to the nested-scroll parent, the recycler view and the notice view. mapBindings
 * then fills a four-slot array whose slot 0 is the root FrameLayout, and the private constructor
 * casts each slot to the type the parent expects. The dirty flag only records whether a rebind is
 * pending, and executeBindings clears it without changing any view.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_mainpage.R;

public class FragmentRecommendCategoryBindingImpl extends FragmentRecommendCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots. Each value must stay below the count of 4
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nest_scroll_parent, 1);
        sViewsWithIds.put(R.id.mainpage_recyclerview, 2);
        sViewsWithIds.put(R.id.notice_view, 3);
    }

    public FragmentRecommendCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in index order: 2 is the recycler
        // view, 0 the root, 1 the scroll parent and 3 the notice view.
        super(bindingComponent, root, 0
            , (com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.RecommendCategoryRecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent) bindings[1]
            , (com.hihonor.servicecardcenter.NoticeView) bindings[3]
            );
        // Clears the tag the root carried in the inflated layout; setRootTag then records this
        // binding on the root.
        this.mainpageRecyclerviewParent.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set only until the constructor body's invalidateAll replaces the value with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
