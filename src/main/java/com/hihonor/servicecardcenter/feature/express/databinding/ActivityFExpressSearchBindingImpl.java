/*
 * Binds an ExpressSearchViewModel to the search screen layout with androidx data binding,
 * switching two views in opposite directions from the model's isEmpty LiveData. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the instance lock, re-registers the LiveData observer and
 * applies the visibility. The flags start with every bit set, and the constructor resets them to
 * the invalidate-all bit, so the first pass always runs.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecardcenter.widget.columnsystem.CColumnExRelativeLayout;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressSearchViewModel;
import androidx.databinding.DataBindingComponent;

public class ActivityFExpressSearchBindingImpl extends ActivityFExpressSearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id rather than by binding tag; their indexes 3 and 4 follow the three
     * tagged views at 0 to 2 in the mapped array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks an isEmpty value change, bit 2 a new view model and bit 4 a full invalidate;
     * only executeBindings clears them to zero.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final CColumnExRelativeLayout mboundView1;
    private final LinearLayout mboundView2;

    static {
        sViewsWithIds.put(R.id.express_search__toolbar, 3);
        sViewsWithIds.put(R.id.rv_express_list, 4);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // views are updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExpressSearchViewModel expressSearchViewModel = this.mViewModel;
        int contentVisibility = 0;
        long maskedFlags = dirtyFlags & 7;
        int emptyVisibility = 0;
        if (maskedFlags != 0) {
            LiveData<Boolean> isEmptyLiveData = expressSearchViewModel != null ? expressSearchViewModel.isEmpty : null;
            // Re-registering slot 0 on every pass moves the observer to the current model's
            // LiveData; with no model both the LiveData and its value are null, and safeUnbox
            // turns null into false.
            updateLiveDataRegistration(0, isEmptyLiveData);
            boolean safeUnbox = ViewDataBinding.safeUnbox(isEmptyLiveData != null ? isEmptyLiveData.getValue() : null);
            if (maskedFlags != 0) {
                if (safeUnbox) {
                    dirtyFlags |= 16;
                    maskedFlags = 64;
                } else {
                    dirtyFlags |= 8;
                    maskedFlags = 32;
                }
                dirtyFlags |= maskedFlags;
            }
            // Worked trace: isEmpty true gives 8 (View.GONE) here and 0 for the other, and the
            // swap below then sends GONE to mboundView1 and VISIBLE to mboundView2; false or null
            // gives the reverse.
            emptyVisibility = safeUnbox ? 8 : 0;
            if (!safeUnbox) {
                contentVisibility = 8;
            }
            int swap = contentVisibility;
            contentVisibility = emptyVisibility;
            emptyVisibility = swap;
        }
        // Mask 7 covers bits 1, 2 and 4, so any one of them updates both views together.
        if ((dirtyFlags & 7) != 0) {
            this.mboundView1.setVisibility(contentVisibility);
            this.mboundView2.setVisibility(emptyVisibility);
        }
    }

    public ActivityFExpressSearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes,
                sViewsWithIds));
    }

    private ActivityFExpressSearchBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Local field count 1 reserves the single observer slot that isEmpty uses.
        super(bindingComponent, view, 1, (HwToolbar) bindings[3], (HwRecyclerView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CColumnExRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already makes every binding recompute.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isEmpty LiveData registered in executeBindings, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsEmpty((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelIsEmpty(MutableLiveData<Boolean> viewModelIsEmpty, int fieldId) {
        // Only fieldId 0 counts as a change; returning true makes the base class request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7798791 is the binding id of the viewModel variable
        if (7798791 != variableId) {
            return false;
        }
        setViewModel((ExpressSearchViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ExpressSearchViewModel expressSearchViewModel) {
        // The model is stored before bit 2 is set, so the next executeBindings reads the new
        // model; notifyPropertyChanged then tells observers of this binding that its viewModel
        // property changed.
        this.mViewModel = expressSearchViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7798791);
        super.requestRebind();
    }
}
