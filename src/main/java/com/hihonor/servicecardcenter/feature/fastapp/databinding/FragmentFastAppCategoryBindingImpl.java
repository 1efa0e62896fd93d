/*
 * Fills the category binding's view fields and keeps the NoticeView in step with a
 * LiveData<Integer>. Setting the variable, directly or through setVariable, registers the LiveData
 * as observed field 0, sets dirty bit 0x1 and requests a rebind; later value changes arrive in
 * onFieldChange and set the same bit. executeBindings takes and clears the dirty bits under the
 * lock, reads the current value and passes it with noticeViewAll to
 * CardServiceHelper.setNoticeViewState. Bit 0x2 marks a full invalidation and has the same effect
 * as 0x1, because both fall inside the 0x3 mask.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_fastapp.R;

import unnamed.CardServiceHelper;

public class FragmentFastAppCategoryBindingImpl extends FragmentFastAppCategoryBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 0 and 1 are left out here
     * because those are the two views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subtab_container_head, 2);
        sViewsWithIds.put(R.id.fl_root, 3);
        sViewsWithIds.put(R.id.rv_fast_app_category, 4);
        sViewsWithIds.put(R.id.vp_fast_app_category, 5);
    }

    public FragmentFastAppCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, which matches the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFastAppCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the notice LiveData in slot 0. Casts
        // follow the superclass parameter order rather than slot order, for example flRoot comes
        // from slot 3.
        super(bindingComponent, root, 1
            , (com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.hihonor.servicecardcenter.NoticeView) bindings[1]
            , (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.hihonor.servicecardcenter.widget.NoScrollHwViewPager) bindings[5]
            );
        // Clears the tags that were used to locate these two views, so they carry no binding
        // marker afterwards.
        this.contentContainer.setTag(null);
        this.noticeViewAll.setTag(null);
        // Ties the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass, so the NoticeView receives a state (null) even before any LiveData
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x2 alone is enough, since executeBindings tests the
                // combined 0x3 mask.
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
        // Only this id is accepted; any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (8192006 == variableId) {
            setNoticeViewState((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeViewState(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> NoticeViewState) {
        // Puts the new LiveData in observed slot 0, replacing any earlier one, so its value
        // changes are routed to onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Integer>) NoticeViewState);
        this.mNoticeViewState = NoticeViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable checks, so observers of this binding learn that the
        // property changed.
        notifyPropertyChanged(8192006);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, matching the count of 1 given to the
                // superclass.
                return onChangeNoticeViewState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeViewState(androidx.lifecycle.LiveData<java.lang.Integer> NoticeViewState, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other id leaves the flags
        // alone and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a change that arrives mid-pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> NoticeViewState = mNoticeViewState;
        java.lang.Integer NoticeViewStateValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null LiveData leaves the value null, and that null is still passed to the
                // helper below.
                if (NoticeViewState != null) {
                    // read NoticeViewState.getValue()
                    NoticeViewStateValue = NoticeViewState.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after a LiveData holding 2 is set, the flags are 0x1 (or 0x3 on the first
            // pass), the mask test passes, and the helper receives 2.
            CardServiceHelper.setNoticeViewState(this.noticeViewAll, NoticeViewStateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NoticeViewState
        flag 1 (0x2L): null
    flag mapping end*/
}
