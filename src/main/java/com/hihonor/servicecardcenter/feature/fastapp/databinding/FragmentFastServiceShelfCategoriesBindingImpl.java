/*
 * Fills the shelf-categories binding's six view fields and runs a bind cycle for a layout with no
 * variables or observed fields. The constructor maps the views by slot, clears the root header's
 * tag and queues a first pass through invalidateAll. executeBindings only clears the dirty bit,
 * and hasPendingBindings reports true until that pass runs.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_fastapp.R;

public class FragmentFastServiceShelfCategoriesBindingImpl extends FragmentFastServiceShelfCategoriesBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1 to 5; slot 0 is the root header frame, whose tag the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sub_tab_container_head, 1);
        sViewsWithIds.put(R.id.fl_root, 2);
        sViewsWithIds.put(R.id.nest_scroll_parent, 3);
        sViewsWithIds.put(R.id.rv_categories, 4);
        sViewsWithIds.put(R.id.notice_view, 5);
    }

    public FragmentFastServiceShelfCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, matching the largest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFastServiceShelfCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. flRoot is a menu-status frame in slot 2, not the root, while
        // headerFrameLayout in slot 0 is the root view.
        super(bindingComponent, root, 0
            , (com.hihonor.servicecardcenter.widget.mainMenu.HandleMenuStatusFrameLayout) bindings[2]
            , (com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout) bindings[0]
            , (com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent) bindings[3]
            , (com.hihonor.servicecardcenter.NoticeView) bindings[5]
            , (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.headerFrameLayout.setTag(null);
        // Links the root view to this binding so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for all bindings, which are empty for this layout.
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
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false always comes back and no rebind is triggered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, since there are no expressions to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
