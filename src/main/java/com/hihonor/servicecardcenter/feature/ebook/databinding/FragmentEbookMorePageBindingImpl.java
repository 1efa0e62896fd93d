/*
 * Generated implementation of the more-page binding that tracks pending work in a bit mask of
 * dirty flags. Setting the notice LiveData, or a change it reports, sets bit 1. invalidateAll
 * replaces the mask with bit 2. executeBindings consumes the mask atomically and, when either bit
 * is set, pushes the LiveData's current value into CardServiceHelper.setNoticeViewState for the
 * notice view. Reads and writes of the mask happen inside synchronized(this), so UI-thread
 * execution and background change notifications do not lose bits.
 */
package com.hihonor.servicecardcenter.feature.ebook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_ebook.R;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import unnamed.CardServiceHelper;

public class FragmentEbookMorePageBindingImpl extends FragmentEbookMorePageBinding {

    /**
     * No included sub-layouts exist, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the view ids that have no binding expressions to their slot in the mapped-views array.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 (value 1) means the notice state changed; bit 2 (value 2) means everything must be
     * rebound.
     */
    private long mDirtyFlags;

    private final HwColumnLinearLayout mboundView0;

    public FragmentEbookMorePageBindingImpl(DataBindingComponent component, View view) {
        // The layout yields 4 views: slot 0 is the root, slot 1 the notice view, slots 2 and 3
        // come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentEbookMorePageBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // The 1 passed as local field count reserves observer slot 0 for the notice LiveData.
        super(component, view, 1, (HwRecyclerView) objArr[3], (FrameLayout) objArr[2], (NoticeView) objArr[1]);
        // Immediately overwritten with 2 by the invalidateAll call below.
        this.mDirtyFlags = -1;
        this.mboundView0 = (HwColumnLinearLayout) objArr[0];
        // Clearing the tags set by data binding at inflate time keeps them from leaking to other
        // view code.
        this.mboundView0.setTag(null);
        this.noticeView.setTag(null);
        setRootTag(view);
        // Forces the first executeBindings to push the initial (possibly null) notice state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves only the full-rebind bit, which executeBindings
            // treats the same as bit 1 through the mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z;
        // variable id of noticeViewState
        if (7012352 == variableId) {
            // An unchecked cast; a non-LiveData value here throws ClassCastException.
            setNoticeViewState((LiveData) variable);
            z = true;
        }
        else {
            z = false;
        }
        return z;
    }

    @Override
    public void setNoticeViewState(LiveData<Integer> liveData) {
        // Moves the observer to the new LiveData in slot 0 and detaches it from any previous one,
        // so only the latest source triggers onFieldChange.
        updateLiveDataRegistration(0, liveData);
        this.mNoticeViewState = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners with the same variable id that setVariable checks.
        notifyPropertyChanged(7012352);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeNoticeViewState((LiveData) object, fieldId);
    }

    private boolean onChangeNoticeViewState(LiveData<Integer> liveData, int fieldId) {
        // Field id 0 denotes the LiveData value itself; other ids are not tracked.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        LiveData<Integer> liveData;
        Integer num;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Clearing inside the lock means changes that arrive after this point mark the mask
            // again for the next pass.
            this.mDirtyFlags = 0;
        }
        // Masks bits 1 and 2; for example after invalidateAll j is 2, j & 3 is 2, so the notice
        // view is updated.
        long j1 = j & 3;
        // With no LiveData set, num stays null and the helper still receives that null.
        if (j1 == 0 || (liveData = this.mNoticeViewState) == null) {
            num = null;
        } else {
            num = liveData.getValue();
        }
        if (j1 != 0) {
            // The helper is called only when a relevant bit was set, so unrelated rebinds leave
            // the notice view alone.
            CardServiceHelper.setNoticeViewState(this.noticeView, num);
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 and 3 match the casts in the private constructor: FrameLayout and
        // HwRecyclerView.
        sparseIntArray.put(R.id.fl_root, 2);
        sViewsWithIds.put(R.id.ebook_list_recycler, 3);
    }
}
