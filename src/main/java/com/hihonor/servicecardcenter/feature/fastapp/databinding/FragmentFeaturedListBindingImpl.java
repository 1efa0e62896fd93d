/*
 * Binds the featured-list fragment layout by mapping its five views into fields, watching one
 * LiveData of Integer for the notice state, and pushing that state's current value into noticeView
 * through NoticeViewBindingAdapter.bindNoticeState. Setters and the LiveData listener record what
 * changed as bits in mDirtyFlags and then request a rebind. executeBindings later takes and clears
 * those bits under the instance lock. It updates the view only when the notice bit or the
 * full-refresh bit is set. The view model is held, but no binding reads it.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_fastapp.R;

import unnamed.FeaturedListViewModel;
import unnamed.NoticeViewBindingAdapter;

public class FragmentFeaturedListBindingImpl extends FragmentFeaturedListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id go to fixed slots 2 to 4 of the bindings array. Slot 0 is the root,
        // and slot 1 is not in this table, so mapBindings must locate it through the tag it
        // carries in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtab_container_head, 2);
        sViewsWithIds.put(R.id.fl_root, 3);
        sViewsWithIds.put(R.id.rv_featured, 4);
    }

    public FragmentFeaturedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each view the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFeaturedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.hihonor.servicecardcenter.feature.fastapp.presentation.weiget.HandleMenuStatusFrameLayout) bindings[3]
            , (com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout) bindings[0]
            , (com.hihonor.servicecardcenter.NoticeView) bindings[1]
            , (com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastServiceRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // These are the two views mapped through their tags rather than by id. mapBindings has
        // already read those tags, so they are cleared here before the first full refresh is
        // queued.
        this.headerFramelayout.setTag(null);
        this.noticeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Together with the notice bit 0x1 it forms the 0x5
                // mask that executeBindings tests, so a call here always re-applies the notice
                // state.
                mDirtyFlags = 0x4L;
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
        // Only the two ids below are accepted. Any other id returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (8192008 == variableId) {
            setNoticeViewState((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (8192012 == variableId) {
            setViewModel((FeaturedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeViewState(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> NoticeViewState) {
        // Slot 0 is the same local field id that onFieldChange dispatches on. Registering moves
        // the listener from any previous LiveData to this one.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) NoticeViewState);
        this.mNoticeViewState = NoticeViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192008);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FeaturedListViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeViewState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeViewState(androidx.lifecycle.LiveData<java.lang.Integer> NoticeViewState, int fieldId) {
        // Field id 0 marks a change of the whole value. Setting the notice bit and returning true
        // lets the base class schedule a rebind; other field ids are ignored.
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
            // Copying and clearing under the lock means a change that arrives during the view
            // update sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> noticeViewState = mNoticeViewState;
        java.lang.Integer noticeViewStateGet = null;

        // Example: after only setNoticeViewState the flags are 0x1, and 0x1 & 0x5 is 1, so the
        // value is read. After invalidateAll the flags are 0x4, and 0x4 & 0x5 is 4, so it is also
        // read.
        if ((dirtyFlags & 0x5L) != 0) {
                    if (noticeViewState != null) {
                        // read androidx.lifecycle.LiveData<java.lang.Integer>.getValue()
                        noticeViewStateGet = noticeViewState.getValue();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null LiveData, or one that holds no value yet, passes null to the adapter.
            NoticeViewBindingAdapter.bindNoticeState(this.noticeView, noticeViewStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
