/*
 * Drives one NoticeView from the notice data held by a FastAppListViewModel.
 * setFastAppListViewModel marks bit 0x8, and the three LiveData reached through its
 * noticeViewModel (event, customize and state) are observed in slots 0 to 2, whose changes come
 * back through onFieldChange as bits 0x1, 0x2 and 0x4; invalidateAll marks 0x10. executeBindings
 * takes the bits, re-reads and re-registers only the LiveData whose own bit, the view-model bit or
 * the refresh bit is set, and passes their current values to the matching NoticeViewBindingAdapter
 * setters.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.FastAppListViewModel;
import unnamed.NoticeViewBindingAdapter;
import unnamed.ViewPositionClickListener;
import unnamed.NoticeViewModel;
import unnamed.NoticeCustomize;

@SuppressWarnings("unchecked")
public class NetworkNoticeBindingImpl extends NetworkNoticeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; the only mapped view is the tagged root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public NetworkNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holding the NoticeView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NetworkNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData slot used by updateLiveDataRegistration and
        // onFieldChange: 0 for event, 1 for customize, 2 for state.
        super(bindingComponent, root, 3
            , (com.hihonor.servicecardcenter.NoticeView) bindings[0]
            );
        this.noticeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the refresh bit; every mask in executeBindings includes it, so a refresh
                // reapplies all three setters.
                mDirtyFlags = 0x10L;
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
        // Only this variable id is accepted; any other returns false and changes nothing.
        if (8192005 == variableId) {
            setFastAppListViewModel((FastAppListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFastAppListViewModel(@Nullable FastAppListViewModel FastAppListViewModel) {
        this.mFastAppListViewModel = FastAppListViewModel;
        synchronized(this) {
            // The view-model bit is in every mask, so the next pass re-reads all three LiveData
            // from the new model and re-registers each slot on them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8192005);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings registered the LiveData in; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFastAppListViewModelNoticeViewModelEvent((androidx.lifecycle.MutableLiveData<ViewPositionClickListener>) object, fieldId);
            case 1 :
                return onChangeFastAppListViewModelNoticeViewModelCustomize((androidx.lifecycle.MutableLiveData<NoticeCustomize>) object, fieldId);
            case 2 :
                return onChangeFastAppListViewModelNoticeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFastAppListViewModelNoticeViewModelEvent(androidx.lifecycle.MutableLiveData<ViewPositionClickListener> object, int fieldId) {
        // A LiveData change arrives with field id 0; returning true lets the binding schedule a
        // rebind, so only the event bit needs setting here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFastAppListViewModelNoticeViewModelCustomize(androidx.lifecycle.MutableLiveData<NoticeCustomize> object, int fieldId) {
        // Same pattern as the event handler, marking bit 0x2 for customize.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFastAppListViewModelNoticeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        // Same pattern again, marking bit 0x4 for state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so a LiveData change arriving mid-bind sets its bit
        // again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FastAppListViewModel fastAppListViewModel = mFastAppListViewModel;
        java.lang.Integer fastAppListViewModelNoticeViewModelStateGetValue = null;
        ViewPositionClickListener fastAppListViewModelNoticeViewModelEventGetValue = null;
        NoticeViewModel fastAppListViewModelNoticeViewModel = null;
        NoticeCustomize fastAppListViewModelNoticeViewModelCustomizeGetValue = null;
        androidx.lifecycle.MutableLiveData<ViewPositionClickListener> fastAppListViewModelNoticeViewModelEvent = null;
        androidx.lifecycle.MutableLiveData<NoticeCustomize> fastAppListViewModelNoticeViewModelCustomize = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> fastAppListViewModelNoticeViewModelState = null;

        // 0x1f is the OR of all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {



                // A null view model, or a null noticeViewModel, leaves every LiveData and value
                // null, and each setter then receives null.
                if (fastAppListViewModel != null) {
                    // read fastAppListViewModel.noticeViewModel
                    fastAppListViewModelNoticeViewModel = fastAppListViewModel.noticeViewModel;
                }

            // 0x19 = 0x10 | 0x8 | 0x1, so event is re-read on a refresh, a new view model or an
            // event change. Example: a state change alone gives flags 0x4, and 0x4 & 0x19 = 0 and
            // 0x4 & 0x1a = 0, so only the state branch runs.
            if ((dirtyFlags & 0x19L) != 0) {
                // read fastAppListViewModel.noticeViewModel.event
                fastAppListViewModelNoticeViewModelEvent = fastAppListViewModelNoticeViewModel != null ? fastAppListViewModelNoticeViewModel.event : null;
                // Registering in slot 0 routes later changes of this LiveData to onFieldChange
                // case 0; when the chain yields null, slot 0 is left watching nothing.
                updateLiveDataRegistration(0, fastAppListViewModelNoticeViewModelEvent);

                if (fastAppListViewModelNoticeViewModelEvent != null) {
                    // read fastAppListViewModel.noticeViewModel.event.getValue()
                    fastAppListViewModelNoticeViewModelEventGetValue = fastAppListViewModelNoticeViewModelEvent.getValue();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: customize is re-read on a refresh, a new view model or a
            // customize change.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read fastAppListViewModel.noticeViewModel.customize
                fastAppListViewModelNoticeViewModelCustomize = fastAppListViewModelNoticeViewModel != null ? fastAppListViewModelNoticeViewModel.customize : null;
                // Slot 1 routes customize changes to onFieldChange case 1.
                updateLiveDataRegistration(1, fastAppListViewModelNoticeViewModelCustomize);

                if (fastAppListViewModelNoticeViewModelCustomize != null) {
                    // read fastAppListViewModel.noticeViewModel.customize.getValue()
                    fastAppListViewModelNoticeViewModelCustomizeGetValue = fastAppListViewModelNoticeViewModelCustomize.getValue();
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: state is re-read on a refresh, a new view model or a state
            // change.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read fastAppListViewModel.noticeViewModel.state
                fastAppListViewModelNoticeViewModelState = fastAppListViewModelNoticeViewModel != null ? fastAppListViewModelNoticeViewModel.state : null;
                // Slot 2 routes state changes to onFieldChange case 2.
                updateLiveDataRegistration(2, fastAppListViewModelNoticeViewModelState);

                // The value stays a boxed Integer, so a LiveData holding null passes null to
                // setNoticeState without unboxing.
                if (fastAppListViewModelNoticeViewModelState != null) {
                    // read fastAppListViewModel.noticeViewModel.state.getValue()
                    fastAppListViewModelNoticeViewModelStateGetValue = fastAppListViewModelNoticeViewModelState.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each setter runs under the same mask that read its value, so it never gets a value
            // not read in this pass; when several bits are set, the view receives customize first,
            // then event, then state.
            NoticeViewBindingAdapter.setNoticeCustomize(this.noticeView, fastAppListViewModelNoticeViewModelCustomizeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            NoticeViewBindingAdapter.setNoticeEvent(this.noticeView, fastAppListViewModelNoticeViewModelEventGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            NoticeViewBindingAdapter.setNoticeState(this.noticeView, fastAppListViewModelNoticeViewModelStateGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): fastAppListViewModel.noticeViewModel.event
        flag 1 (0x2L): fastAppListViewModel.noticeViewModel.customize
        flag 2 (0x4L): fastAppListViewModel.noticeViewModel.state
        flag 3 (0x8L): fastAppListViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
