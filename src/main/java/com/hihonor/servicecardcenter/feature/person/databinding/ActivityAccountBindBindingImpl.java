/*
 * Keeps the notice view of the account-bind screen in step with a ServerListViewModel.
 * setAccountBindViewModel and the two LiveData observers only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits, follows the view model's uiState to
 * its listLiveData and countLiveData, registers them as observed slots 0 and 1, and passes their
 * current values to CardServiceHelper. Bits 0x1 and 0x2 mark the two LiveData, 0x4 a new view
 * model and 0x8 a full invalidation, so a change reruns only the setters whose masks it hits.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecenter.feature_person.R;

import unnamed.CardServiceHelper;
import unnamed.HomeViewModel;
import unnamed.ViewPositionClickListener;
import unnamed.ServerListViewModel;

public  class ActivityAccountBindBindingImpl extends ActivityAccountBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array built by mapBindings; slots 0 and 1 (root layout
     * and notice view) are not in this map, and the constructor clears their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hn_blur_pattern, 2);
        sViewsWithIds.put(R.id.account_bind_toolbar, 3);
        sViewsWithIds.put(R.id.account_bind_root, 4);
        sViewsWithIds.put(R.id.recycleView, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountBindBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    )  {
        // Walks the view tree into six slots (root, notice view, then the four ids above) and
        // hands them to the private constructor.
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds
        ));
    }
    private ActivityAccountBindBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    )  {
        // A local field count of 2 reserves the two LiveData observer slots that onFieldChange and
        // updateLiveDataRegistration use; slot 1 is the notice view and slot 4 the root frame.
        super(
                bindingComponent,
                root,
                2,
                (FrameLayout) bindings[4],
                (com.hihonor.android.widget.HwToolbar) bindings[3],
                (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern) bindings[2],
                (com.hihonor.servicecardcenter.NoticeView) bindings[1],
                (com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags used only for mapping; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.noticeLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both notice values even
        // before a view model is set, in which case both are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them: 0x8 alone falls inside both the 0xd
                // and 0xe masks, so every setter reruns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setAccountBindViewModel notifies; any other id returns false
        // and changes nothing.
        if (7471106 == variableId) {
            setAccountBindViewModel((ServerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountBindViewModel(@Nullable ServerListViewModel AccountBindViewModel) {
        this.mAccountBindViewModel = AccountBindViewModel;
        synchronized(this) {
            // 0x4 is in both masks, 0xd and 0xe, so a new view model (or null) re-registers and
            // re-reads both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7471106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is the
        // event LiveData, 1 the state LiveData; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountBindViewModelNoticeViewModelEvent((MutableLiveData<ViewPositionClickListener>) object, fieldId);
            case 1 :
                return onChangeAccountBindViewModelNoticeViewModelState((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountBindViewModelNoticeViewModelEvent(MutableLiveData<ViewPositionClickListener> AccountBindViewModelNoticeViewModelEvent, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true to request a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountBindViewModelNoticeViewModelState(MutableLiveData<Integer> AccountBindViewModelNoticeViewModelState, int fieldId) {
        // Same as the event handler but sets 0x2, which only the 0xe mask contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive while this pass runs
        // set fresh bits and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ViewPositionClickListener> accountBindViewModelNoticeViewModelEvent = null;
        ViewPositionClickListener accountBindViewModelNoticeViewModelEventGetValue = null;
        ServerListViewModel accountBindViewModel = mAccountBindViewModel;
        LiveData<Integer> accountBindViewModelNoticeViewModelState = null;
        Integer accountBindViewModelNoticeViewModelStateGetValue = null;
        HomeViewModel accountBindViewModelNoticeViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null view model leaves every LiveData and value null; the registration slots
                // are then cleared and the notice view receives nulls.
                if (accountBindViewModel != null) {
                    // read accountBindViewModel.noticeViewModel
                    accountBindViewModelNoticeViewModel = accountBindViewModel.uiState;
                }


                if ((dirtyFlags & 0xdL) != 0) {

                        if (accountBindViewModelNoticeViewModel != null) {
                            // read accountBindViewModel.noticeViewModel.event
                            accountBindViewModelNoticeViewModelEvent = accountBindViewModelNoticeViewModel.listLiveData;
                        }
                        // Swaps the observer in slot 0 to this LiveData, or removes it when null,
                        // so a replaced view model no longer drives the view.
                        updateLiveDataRegistration(0, accountBindViewModelNoticeViewModelEvent);


                        if (accountBindViewModelNoticeViewModelEvent != null) {
                            // read accountBindViewModel.noticeViewModel.event.getValue()
                            accountBindViewModelNoticeViewModelEventGetValue = accountBindViewModelNoticeViewModelEvent.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (accountBindViewModelNoticeViewModel != null) {
                            // read accountBindViewModel.noticeViewModel.state
                            accountBindViewModelNoticeViewModelState = accountBindViewModelNoticeViewModel.countLiveData;
                        }
                        // Same for slot 1 with countLiveData; each block runs only when its own
                        // LiveData or the view model changed, or on a full invalidation.
                        updateLiveDataRegistration(1, accountBindViewModelNoticeViewModelState);


                        if (accountBindViewModelNoticeViewModelState != null) {
                            // read accountBindViewModel.noticeViewModel.state.getValue()
                            accountBindViewModelNoticeViewModelStateGetValue = accountBindViewModelNoticeViewModelState.getValue();
                        }
                }
            }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: if only countLiveData posts, the flags are 0x2; 0x2 & 0xd is 0, so this
            // call is skipped and only setNoticeViewState below runs.
            CardServiceHelper.setNoticeViewEvent(this.noticeLayout, accountBindViewModelNoticeViewModelEventGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            CardServiceHelper.setNoticeViewState(this.noticeLayout, accountBindViewModelNoticeViewModelStateGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): accountBindViewModel.noticeViewModel.event
        flag 1 (0x2L): accountBindViewModel.noticeViewModel.state
        flag 2 (0x4L): accountBindViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
