/*
 * Concrete binding for activity_show_privacy that feeds two LiveData values from the view model's
 * state holder into the notice view. A dirty word records what changed, in line with the flag
 * mapping at the end. setViewModel and LiveData change callbacks set bits and ask for a rebind.
 * executeBindings later snapshots and clears the word, re-reads only the branches whose bits are
 * set, re-registers observers on the current LiveData objects and pushes their values through
 * CardServiceHelper.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_privacy_protocol.R;

import unnamed.CardServiceHelper;
import unnamed.HomeViewModel;
import unnamed.ViewPositionClickListener;
import unnamed.ServiceCenterViewModel;

public class ActivityShowPrivacyBindingImpl extends ActivityShowPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only webView is looked up by id. noticeView reaches slot 1 through its binding tag,
        // which the constructor then clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityShowPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShowPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: slot 0 watches the event LiveData and slot 1 the state
        // LiveData. These slots match the cases in onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (NoticeView) bindings[1]
            , (WebView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xd and the 0xe masks, so a full invalidation rebinds
                // event and state alike.
                mDirtyFlags = 0x8L;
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
        if (8060930 == variableId) {
            setViewModel((ServiceCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ServiceCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in both masks. A new model therefore re-reads the state holder and
            // both LiveData, then notifies observers of the variable and schedules a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8060930);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoticeViewModelEvent((MutableLiveData<ViewPositionClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelNoticeViewModelState((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoticeViewModelEvent(MutableLiveData<ViewPositionClickListener> ViewModelNoticeViewModelEvent, int fieldId) {
        // Only fieldId 0 counts as a value change. Each handler sets just its own bit, so a change
        // to one LiveData does not redo the other.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeViewModelState(MutableLiveData<Integer> ViewModelNoticeViewModelState, int fieldId) {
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
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ViewPositionClickListener> viewModelNoticeViewModelEvent = null;
        ViewPositionClickListener viewModelNoticeViewModelEventGetValue = null;
        Integer viewModelNoticeViewModelStateGetValue = null;
        LiveData<Integer> viewModelNoticeViewModelState = null;
        ServiceCenterViewModel viewModel = mViewModel;
        HomeViewModel viewModelNoticeViewModel = null;

        // 0xf covers all four flags. Without any of them, nothing is read or set.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.noticeViewModel
                    viewModelNoticeViewModel = viewModel.getStateHolder();
                }

                // Example: only the event changed, so dirtyFlags is 0x1. 0x1 & 0xd is nonzero and
                // 0x1 & 0xe is zero, so only the event is re-read and pushed.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelNoticeViewModel != null) {
                        // read viewModel.noticeViewModel.event
                        viewModelNoticeViewModelEvent = viewModelNoticeViewModel.listLiveData;
                    }
                    // Registering on every pass moves the observer to whatever LiveData the holder
                    // now exposes. With a null value the slot observes nothing.
                    updateLiveDataRegistration(0, viewModelNoticeViewModelEvent);

                    if (viewModelNoticeViewModelEvent != null) {
                        // read viewModel.noticeViewModel.event.getValue()
                        viewModelNoticeViewModelEventGetValue = viewModelNoticeViewModelEvent.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelNoticeViewModel != null) {
                        // read viewModel.noticeViewModel.state
                        viewModelNoticeViewModelState = viewModelNoticeViewModel.countLiveData;
                    }
                    // Slot 1 matches case 1 in onFieldChange, so a state change only sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelNoticeViewModelState);

                    if (viewModelNoticeViewModelState != null) {
                        // read viewModel.noticeViewModel.state.getValue()
                        viewModelNoticeViewModelStateGetValue = viewModelNoticeViewModelState.getValue();
                    }
                }
        }
        // The setter runs even with a null value, for example when there is no view model yet, so
        // the notice view is reset rather than left stale.
        if ((dirtyFlags & 0xdL) != 0) {
            CardServiceHelper.setNoticeViewEvent(this.noticeView, viewModelNoticeViewModelEventGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The state is passed as a boxed Integer and can be null when no holder or no value
            // exists.
            CardServiceHelper.setNoticeViewState(this.noticeView, viewModelNoticeViewModelStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noticeViewModel.event
        flag 1 (0x2L): viewModel.noticeViewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
