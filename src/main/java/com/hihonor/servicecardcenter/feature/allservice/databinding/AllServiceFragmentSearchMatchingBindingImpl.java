/*
 * Keeps the NoticeView of the search-matching layout in step with three LiveData values reached
 * through the bound view model's resultHolder. Observer callbacks and the view model setter only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock, re-registers the LiveData it needs, and pushes each current value to the
 * notice view through CardServiceHelper. Each LiveData keeps the local field slot (0, 1 or 2) it
 * was registered under, and onFieldChange maps that slot back to its bit.
 */
package com.hihonor.servicecardcenter.feature.allservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.allservice.search.presentation.ui.searchview.view.AllServiceSearchMatchingRecyclerView;
import com.hihonor.servicecenter.feature_all_service.R;

import unnamed.SearchNoticeViewModel;
import unnamed.CardServiceHelper;
import unnamed.ConfigValues;
import unnamed.HomeViewModel;
import unnamed.ViewPositionClickListener;
import unnamed.SearchFullTextViewModel;

public class AllServiceFragmentSearchMatchingBindingImpl extends AllServiceFragmentSearchMatchingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * After construction this changes only inside synchronized(this), because LiveData callbacks
     * and the setter can run separately from the binding pass.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The recycler carries no binding tag, so mapBindings finds it by id and places it at
        // index 2 of the bindings array.
        sparseIntArray.put(R.id.search_matching_recycler, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        ViewPositionClickListener localListLiveDataGetValue;
        Integer noticeViewModelStateLiveDataGetValue = null;
        LiveData<ConfigValues> noticeViewModelCustomizeLiveData;
        LiveData<ViewPositionClickListener> noticeViewModelEventLiveData;
        LiveData<Integer> noticeViewModelStateLiveData;
        // Snapshot first, then clear under the lock. A change that arrives while this pass runs
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConfigValues configValues = null;
        SearchNoticeViewModel searchMatchingViewModel = this.mSearchMatchingViewModel;
        HomeViewModel noticeViewModel = null;
        // Bits 0-2: notice customize/event/state changed, bit 3: view model set, bit 4: full rebind.
        if ((31 & dirtyFlags) != 0) {
            if (searchMatchingViewModel != null) {
                noticeViewModel = searchMatchingViewModel.resultHolder;
            }
            // Mask 25 selects bits 0, 3 and 4. Example: if only the LiveData in slot 0 changes,
            // dirtyFlags is 1. Then 1 & 25 is 1, while 1 & 26 and 1 & 28 are both 0, so only the
            // customize setter below runs.
            if ((25 & dirtyFlags) != 0) {
                if (noticeViewModel != null) {
                    noticeViewModelCustomizeLiveData = noticeViewModel.eventLiveData;
                } else {
                    noticeViewModelCustomizeLiveData = null;
                }
                // Re-registering on each pass moves the observer to the new LiveData when the view
                // model changes. Passing null drops the old observer, and the helper then receives
                // null.
                updateLiveDataRegistration(0, noticeViewModelCustomizeLiveData);
                if (noticeViewModelCustomizeLiveData != null) {
                    configValues = noticeViewModelCustomizeLiveData.getValue();
                }
            }
            if ((26 & dirtyFlags) != 0) {
                if (noticeViewModel != null) {
                    noticeViewModelEventLiveData = noticeViewModel.listLiveData;
                } else {
                    noticeViewModelEventLiveData = null;
                }
                updateLiveDataRegistration(1, noticeViewModelEventLiveData);
                if (noticeViewModelEventLiveData != null) {
                    localListLiveDataGetValue = noticeViewModelEventLiveData.getValue();
                } else {
                    localListLiveDataGetValue = null;
                }
            } else {
                localListLiveDataGetValue = null;
            }
            if ((28 & dirtyFlags) != 0) {
                if (noticeViewModel != null) {
                    noticeViewModelStateLiveData = noticeViewModel.countLiveData;
                } else {
                    noticeViewModelStateLiveData = null;
                }
                updateLiveDataRegistration(2, noticeViewModelStateLiveData);
                if (noticeViewModelStateLiveData != null) {
                    noticeViewModelStateLiveDataGetValue = noticeViewModelStateLiveData.getValue();
                }
            }
        } else {
            localListLiveDataGetValue = null;
        }
        // The setters run after all values are read, and each uses the same mask as its read, so a
        // value that was not refreshed this pass is never pushed.
        if ((25 & dirtyFlags) != 0) {
            CardServiceHelper.setNoticeViewCustomCustomize(this.notice, configValues);
        }
        if ((26 & dirtyFlags) != 0) {
            CardServiceHelper.setNoticeViewEvent(this.notice, localListLiveDataGetValue);
        }
        if ((dirtyFlags & 28) != 0) {
            CardServiceHelper.setNoticeViewState(this.notice, noticeViewModelStateLiveDataGetValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of all three masks, so a full rebind refreshes every LiveData
            // registration and every notice setter.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public AllServiceFragmentSearchMatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: index 0 is the root LinearLayout, index 1 is the tagged
        // NoticeView, and index 2 is the recycler found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AllServiceFragmentSearchMatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (NoticeView) bindings[1], (LinearLayout) bindings[0], (AllServiceSearchMatchingRecyclerView) bindings[2]);
        // invalidateAll below overwrites this, leaving only bit 4 set.
        this.mDirtyFlags = -1L;
        this.notice.setTag(null);
        this.searchMatchLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for eventLiveData, 1
        // for listLiveData, 2 for countLiveData. Any other slot requests no rebind.
        if (localFieldId == 0) {
            return onChangeSearchMatchingViewModelNoticeViewModelCustomize((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSearchMatchingViewModelNoticeViewModelEvent((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeSearchMatchingViewModelNoticeViewModelState((MutableLiveData) object, fieldId);
    }

    private boolean onChangeSearchMatchingViewModelNoticeViewModelCustomize(MutableLiveData<ConfigValues> mutableLiveData, int i) {
        // Only field id 0, which is the id a LiveData change reports, sets bit 0. Returning true
        // lets the base class schedule a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSearchMatchingViewModelNoticeViewModelEvent(MutableLiveData<ViewPositionClickListener> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSearchMatchingViewModelNoticeViewModelState(MutableLiveData<Integer> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // com.hihonor.servicecardcenter.feature.allservice.databinding.AllServiceFragmentSearchMatchingBinding
    public void setSearchMatchingViewModel(@Nullable SearchFullTextViewModel searchMatchingViewModel) {
        // Stores the view model first, then sets bit 3 and requests a rebind. The next pass
        // therefore re-reads resultHolder and re-registers all three LiveData.
        this.mSearchMatchingViewModel = searchMatchingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(7602176);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this id selects the view model; any other id returns false and changes nothing.
        if (7602176 != variableId) {
            return false;
        }
        setSearchMatchingViewModel((SearchFullTextViewModel) variable);
        return true;
    }
}
