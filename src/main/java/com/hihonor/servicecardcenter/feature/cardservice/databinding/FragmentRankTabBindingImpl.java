/*
 * Implements the rank tab binding by finding the layout's views in one mapBindings pass over the
 * inflated hierarchy and handing them to the parent constructor in its parameter order. Dirty-flag
 * bookkeeping runs through invalidateAll, hasPendingBindings and executeBindings under a lock on
 * the binding. Here executeBindings pushes nothing to the views and only clears the flags.
 * setCardServiceViewModel just stores the reference without marking anything dirty or requesting a
 * rebind.
 */
package com.hihonor.servicecardcenter.feature.cardservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_card_service.R;

import unnamed.CardServiceViewModel;

public class FragmentRankTabBindingImpl extends FragmentRankTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is left for the root view, so
        // hwViewPager lands in slot 5 of the six-slot array built by the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtab_container, 1);
        sViewsWithIds.put(R.id.rv_capsule_category, 2);
        sViewsWithIds.put(R.id.subtab_layout, 3);
        sViewsWithIds.put(R.id.tab_notice_view, 4);
        sViewsWithIds.put(R.id.hwViewPager, 5);
    }

    public FragmentRankTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRankTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout) bindings[0]
            , (com.hihonor.servicecardcenter.base.weiget.ChildViewPager) bindings[5]
            , (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget) bindings[3]
            , (com.hihonor.servicecardcenter.NoticeView) bindings[4]
            );
        // Clears the root's binding tag once mapBindings has used it, then tags the root with this
        // binding so a later bind call on the same view can find it.
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any earlier bits. The 0x2 flag, listed below as
            // null, makes hasPendingBindings report true until the next executeBindings clears it.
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
        // variable id of cardServiceViewModel
        if (8257536 == variableId) {
            setCardServiceViewModel((CardServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardServiceViewModel(@Nullable CardServiceViewModel CardServiceViewModel) {
        this.mCardServiceViewModel = CardServiceViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardServiceViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
