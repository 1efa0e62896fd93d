/*
 * Fills the express detail layout from an ExpressDetailViewModel. Two text views show the values
 * of the model's stateLive and descLive LiveData, and the remaining views are only located and
 * exposed. Setting the model, or a change in either LiveData, raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings then re-reads only the values whose bits are set and
 * re-registers observers on the current LiveData objects. The flags are shared between the
 * caller's thread and the rebind pass, so every read and write of them holds the instance lock.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.express.presentation.ui.view.RoundImageView;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressDetailViewModel;

public class ActivityFExpressDetailBindingImpl extends ActivityFExpressDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Shows the stateLive text.
     */
    private final HwTextView mboundView1;

    /**
     * Shows the descLive text.
     */
    private final HwTextView mboundView2;

    private final LinearLayout mboundView0;

    /**
     * Bit 1 means descLive changed, bit 2 stateLive changed, bit 4 a new view model, bit 8 a full
     * invalidate.
     */
    private long mDirtyFlags;

    static {
        // There are no included layouts. Indices 3 to 9 hold views located by id, while 0 to 2
        // hold the root and the two text views.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.express_detail_toolbar, 3);
        sViewsWithIds.put(R.id.ll_detail_view, 4);
        sViewsWithIds.put(R.id.express_detail_hn, 5);
        sViewsWithIds.put(R.id.ccll_title_top_view, 6);
        sViewsWithIds.put(R.id.riv_prd_image, 7);
        sViewsWithIds.put(R.id.rv_express_detail, 8);
        sViewsWithIds.put(R.id.nv_loading_view, 9);
    }

    public ActivityFExpressDetailBindingImpl(DataBindingComponent dataBindingComponent,
            View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ActivityFExpressDetailBindingImpl(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        // Two local fields are observed: descLive as field 0 and stateLive as field 1.
        super(dataBindingComponent, view, 2, (HwColumnRelativeLayout) bindings[6], (HnListCardLayout) bindings[5], (HwToolbar) bindings[3], (LinearLayout) bindings[4], (NoticeView) bindings[9], (RoundImageView) bindings[7], (HwRecyclerView) bindings[8]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        HwTextView stateTextView = (HwTextView) bindings[1];
        this.mboundView1 = stateTextView;
        stateTextView.setTag(null);
        HwTextView descTextView = (HwTextView) bindings[2];
        this.mboundView2 = descTextView;
        descTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only field id 0 is treated as a value change.
     */
    private boolean onChangeViewModelDescLive(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelStateLive(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String stateText = null;
        String descText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExpressDetailViewModel expressDetailViewModel = this.mViewModel;
        // Mask 15 matches any of the four bits. When none is set, nothing is recomputed and both
        // texts stay null, but neither is applied either.
        if ((dirtyFlags & 15) != 0) {
            // Mask 13 covers bits 1, 4 and 8, everything that can change the description. For
            // example, flags 2 from a stateLive change alone give 2 & 13 = 0, so descLive is
            // neither read nor written to its view.
            if ((dirtyFlags & 13) != 0) {
                LiveData descLive = expressDetailViewModel != null ? expressDetailViewModel.descLive : null;
                // Registering again on each pass moves the observer to the current model's
                // LiveData. A null model passes null, which drops the observer for field 0.
                updateLiveDataRegistration(0, descLive);
                descText = descLive != null ? (String) descLive.getValue() : null;
            } else {
                descText = null;
            }
            // Mask 14 covers bits 2, 4 and 8. With flags 4 after setViewModel, both masks match
            // and both texts are refreshed.
            if ((dirtyFlags & 14) != 0) {
                LiveData stateLive = expressDetailViewModel != null ? expressDetailViewModel.stateLive : null;
                updateLiveDataRegistration(1, stateLive);
                if (stateLive != null) {
                    stateText = (String) stateLive.getValue();
                }
            }
        } else {
            descText = null;
        }
        if ((dirtyFlags & 14) != 0) {
            // A null model or null LiveData value leaves stateText null, and null is written to
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateText);
        }
        if ((dirtyFlags & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, descText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so the flags alone decide.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which both the 13 and 14 masks include, so a full pass refreshes
            // both texts.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is descLive and field 1 is stateLive, matching the indices passed to
        // updateLiveDataRegistration.
        if (localFieldId == 0) {
            return onChangeViewModelDescLive((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelStateLive((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled;
        // Only the view model's variable id is accepted; setViewModel announces the same id.
        if (7798791 != variableId) {
            handled = false;
        } else {
            setViewModel((ExpressDetailViewModel) object);
            handled = true;
        }
        return handled;
    }

    @Override // com.hihonor.servicecardcenter.feature.express.databinding.ActivityFExpressDetailBinding
    public void setViewModel(ExpressDetailViewModel expressDetailViewModel) {
        this.mViewModel = expressDetailViewModel;
        synchronized (this) {
            // Bit 4 falls in both masks, so the next pass re-reads and re-observes both LiveData
            // of the new model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(7798791);
        super.requestRebind();
    }
}
