/*
 * Generated binding that copies a SearchMatchingViewModel's notice state into the NoticeView of
 * the search-matching layout. The view-model setter and three LiveData change hooks only set bits
 * in mDirtyFlags. executeBindings reads and clears the bits under the lock, re-registers the
 * LiveData sources whose parts are dirty and calls the CardServiceHelper setters for those parts.
 * Slots here are numbered differently from the default-search binding (0 customize, 1 event, 2
 * status), and onFieldChange must follow this order.
 */
package com.hihonor.servicecardcenter.feature.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import unnamed.CardServiceHelper;
import unnamed.ConfigValues;
import unnamed.ViewPositionClickListener;
import unnamed.SearchErrorViewModel.NoticeState;
import unnamed.SearchMatchingViewModel;

public class FragmentSearchMatchingBindingImpl extends FragmentSearchMatchingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ExposureFrameLayout boundRootView;

    /**
     * Bits: 1 customize LiveData, 2 event LiveData, 4 status LiveData, 8 view model replaced, 16
     * full rebind. Guarded by synchronized (this).
     */
    private long mDirtyFlags;

    public FragmentSearchMatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 and 1 come from binding tags (root and notice), and 2 and 3 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSearchMatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the LiveData slots 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3, (NoticeView) bindings[1], (FrameLayout) bindings[2], (HwRecyclerView) bindings[3]);
        this.mDirtyFlags = -1;
        ExposureFrameLayout exposureFrameLayout = (ExposureFrameLayout) bindings[0];
        this.boundRootView = exposureFrameLayout;
        exposureFrameLayout.setTag((Object) null);
        this.notice.setTag((Object) null);
        setRootTag(root);
        // Overwrites the -1 set above with bit 16, which every mask below includes, so the first
        // pass applies all three notice parts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only 7667715 is recognised, and the cast throws if the value is not a
        // SearchMatchingViewModel. Any other id returns false.
        if (7667715 != variableId) {
            return false;
        }
        setSearchMatchingViewModel((SearchMatchingViewModel) variable);
        return true;
    }

    @Override
    public void setSearchMatchingViewModel(@Nullable SearchMatchingViewModel searchMatchingViewModel) {
        this.mSearchMatchingViewModel = searchMatchingViewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so replacing the model, even with null,
            // re-registers all three notice LiveData sources.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(7667715);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeSearchMatchingViewModelNoticeViewModelCustomize((MutableLiveData<ConfigValues>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSearchMatchingViewModelNoticeViewModelEvent((MutableLiveData<ViewPositionClickListener>) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeSearchMatchingViewModelNoticeViewModelState((MutableLiveData<Integer>) object, fieldId);
    }

    private boolean onChangeSearchMatchingViewModelNoticeViewModelCustomize(MutableLiveData<ConfigValues> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSearchMatchingViewModelNoticeViewModelEvent(MutableLiveData<ViewPositionClickListener> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSearchMatchingViewModelNoticeViewModelState(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public void executeBindings() {
        long dirtyFlags;
        MutableLiveData<ConfigValues> mstate;
        MutableLiveData<Integer> state;
        MutableLiveData<ViewPositionClickListener> event;
        // The flags are taken and zeroed together, so emissions that arrive during the view
        // updates set new bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchMatchingViewModel searchViewModel = this.mSearchMatchingViewModel;
        NoticeState state2 = null;
        ConfigValues mstate2 = null;
        ViewPositionClickListener event2 = null;
        Integer state3 = null;
        // 31 covers every bit. With a null view model the notice state is null, every LiveData
        // registration is cleared, and null is passed to each helper.
        if ((dirtyFlags & 31) != 0) {
            NoticeState state4 = searchViewModel != null ? searchViewModel.getNoticeState() : null;
            // 25 = 16|8|1. Slot 0 tracks the customize LiveData, and registering a different
            // instance stops observation of the previous one.
            if ((dirtyFlags & 25) != 0) {
                if (state4 != null) {
                    state2 = state4;
                }
                mstate = state2 != null ? state2.getCustomize() : null;
                updateLiveDataRegistration(0, mstate);
                if (mstate != null) {
                    mstate2 = mstate.getValue();
                }
            }
            // 26 = 16|8|2: the click-listener LiveData in slot 1.
            if ((dirtyFlags & 26) != 0) {
                event = state4 != null ? state4.getClickListener() : null;
                updateLiveDataRegistration(1, event);
                if (event != null) {
                    event2 = event.getValue();
                }
            }
            // 28 = 16|8|4: the status LiveData in slot 2, an Integer forwarded to
            // setNoticeViewState.
            if ((dirtyFlags & 28) != 0) {
                state = state4 != null ? state4.getStatus() : null;
                updateLiveDataRegistration(2, state);
                if (state != null) {
                    state3 = state.getValue();
                }
            }
        }
        // Helpers run in the order customize, event, status, each only if its own bit, bit 8 or
        // bit 16 is set. For example, flags 1 update only the customization.
        if ((dirtyFlags & 25) != 0) {
            CardServiceHelper.setNoticeViewCustomCustomize(this.notice, mstate2);
        }
        if ((dirtyFlags & 26) != 0) {
            CardServiceHelper.setNoticeViewEvent(this.notice, event2);
        }
        if ((dirtyFlags & 28) != 0) {
            CardServiceHelper.setNoticeViewState(this.notice, state3);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 and 3 are found by view id because those views carry no binding tag.
        sparseIntArray.put(R.id.search_matching_fl, 2);
        sViewsWithIds.put(R.id.search_matching_rv, 3);
    }
}
