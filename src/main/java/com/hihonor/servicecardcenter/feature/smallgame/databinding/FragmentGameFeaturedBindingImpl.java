/*
 * Connects the fragment_game_featured views to the abstract binding and handles its single
 * variable, the noticeViewState LiveData. mapBindings fills six slots: 0 is the root header frame,
 * and 1 to 5 are views found by id. setVariable routes one variable id to setNoticeViewState, and
 * onFieldChange sets dirty bit 0 when local field 0, that LiveData, reports a change.
 * invalidateAll sets bit 1 and requests a rebind, and executeBindings resets the flags.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.View;

import com.hihonor.servicecenter.feature_small_game.R;

public class FragmentGameFeaturedBindingImpl extends FragmentGameFeaturedBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The integer is the slot in the bindings array, e.g. rv_featured goes to slot 4 and
        // becomes rvFeatured; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtab_container_head, 1);
        sViewsWithIds.put(R.id.fl_root, 2);
        sViewsWithIds.put(R.id.nest_scroll_parent, 3);
        sViewsWithIds.put(R.id.rv_featured, 4);
        sViewsWithIds.put(R.id.notice_view, 5);
    }

    public FragmentGameFeaturedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGameFeaturedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the noticeViewState LiveData; the root in slot 0 is
        // headerFramelayout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout) bindings[0]
            , (com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent) bindings[3]
            , (com.hihonor.servicecardcenter.NoticeView) bindings[5]
            , (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the root's tag; setRootTag then stores this binding on it so bind can find it
        // again.
        this.headerFramelayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the full-rebind flag; bit 0 is kept for changes reported
                // by noticeViewState.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this variable id is routed to setNoticeViewState; for any other id variableSet
        // becomes false, telling the caller the variable was not taken.
        if (7077888 == variableId) {
            setNoticeViewState((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeViewState(androidx.lifecycle.LiveData<java.lang.Integer> NoticeViewState) {
        // Stores the LiveData so getNoticeViewState returns it.
        this.mNoticeViewState = NoticeViewState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the noticeViewState LiveData; any other id returns false.
                return onChangeNoticeViewState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeViewState(androidx.lifecycle.LiveData<java.lang.Integer> NoticeViewState, int fieldId) {
        // fieldId 0 means the whole value changed: bit 0 is set and true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // All flags are reset under the lock, so hasPendingBindings returns false until the next
        // invalidation or change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeViewState
        flag 1 (0x2L): null
    flag mapping end*/
}
