/*
 * Binds one express list card. It maps the inflated views by index, copies the item model's text
 * and visibility flags into them, and routes two clicks back to the view model. Pending work is
 * recorded as bits in mDirtyFlags: 1 for the item model, 2 for the view model and 4 for a full
 * refresh. executeBindings later reads and clears these bits to decide which views to touch. The
 * item model is also observed, so a whole-object change notification sets bit 1 again, and all of
 * this state is shared under this object's lock.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.ui.itemmodel.ExpressListModel;
import com.hihonor.express.presentation.ui.view.TouchDelegateButton;
import com.hihonor.express.presentation.ui.view.exposure.ExposureLinearLayout;
import com.hihonor.express.presentation.viewmodel.ExpressListViewModel;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.CallbackClickListener;

public class ItemFExpressListBindingImpl extends ItemFExpressListBinding implements CallbackClickListener.Callback2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, so
     * mapBindings can return them by index; slots 7 to 13 come from here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final HwTextView mboundView1;

    private final HwTextView mboundView6;

    /**
     * Built once in the constructor. mCallback7 (source 1) opens the pickup page and mCallback8
     * (source 2) opens the rights link.
     */
    private final View.OnClickListener mCallback8;

    private final View.OnClickListener mCallback7;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_card_root_view, 7);
        sViewsWithIds.put(R.id.ll_share_root, 8);
        sViewsWithIds.put(R.id.iv_express_state, 9);
        sViewsWithIds.put(R.id.iv_express_menu, 10);
        sViewsWithIds.put(R.id.rv_express_code, 11);
        sViewsWithIds.put(R.id.tv_express_info, 12);
        sViewsWithIds.put(R.id.check_delivery_bt, 13);
    }

    public ItemFExpressListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 14 is the size of the bindings array, covering indexes 0 through 13 used below.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ItemFExpressListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One local field is reserved for observing the item model. The argument order fixes which
        // view each base-class field receives, so a layout change must keep these indexes in step.
        super(dataBindingComponent, view, 1, (TouchDelegateButton) bindings[5], (HwButton) bindings[13],
            (ExposureLinearLayout) bindings[0], (HwImageView) bindings[10], (HwImageView) bindings[9],
            (HwTextView) bindings[2], (HnListCardLayout) bindings[8], (RelativeLayout) bindings[7],
            (HwTextView) bindings[11], (HwTextView) bindings[3], (HwTextView) bindings[12],
            (HwTextView) bindings[4]);
        // Resets the tags of the views that bindings located; setRootTag then tags the root with
        // this binding so bind can find it later.
        this.btnFcBoxMember.setTag(null);
        this.expressListExposure.setTag(null);
        this.ivExpressTitle.setTag(null);
        this.mboundView1 = (HwTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (HwTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvExpressTime.setTag(null);
        this.tvExpressListCode.setTag(null);
        setRootTag(view);
        this.mCallback8 = new CallbackClickListener(this, 2);
        this.mCallback7 = new CallbackClickListener(this, 1);
        // Sets bit 4, so the first pass both installs the click listeners and fills the text.
        invalidateAll();
    }

    private boolean onChangeItemModel(ExpressListModel expressListModel, int fieldId) {
        // Only a whole-object change (field id 0) dirties the card. Any other field id returns
        // false and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override // unnamed.CallbackClickListener.Callback2
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId == 1) {
            ExpressListModel expressListModel = this.mItemModel;
            ExpressListViewModel expressListViewModel = this.mViewModel;
            if (expressListViewModel != null) {
                expressListViewModel.startExpressPickupPage(view, expressListModel);
            }
        } else if (sourceId == 2) {
            ExpressListModel expressListModel2 = this.mItemModel;
            ExpressListViewModel expressListViewModel2 = this.mViewModel;
            if (expressListViewModel2 != null) {
                expressListViewModel2.startRightsLink(view, expressListModel2);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change made during this pass
            // sets fresh bits and is handled by a later pass rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExpressListModel expressListModel = this.mItemModel;
        // Bits 1 and 4 both require the text to be recomputed. Bit 2 alone does not, because the
        // view model is used only inside click handlers. Example: after setViewModel only,
        // dirtyFlags is 2, 2 & 5 is 0, and no view is touched.
        long itemModelFlags = dirtyFlags & 5L;
        String expressTitle = null;
        // 0 is View.VISIBLE, the value kept when the state label should show.
        int stateVisibility = 0;
        String expressDesc;
        String majorExpressState;
        int expressTimeVisibility;
        String expressTime;
        if (itemModelFlags != 0L) {
            boolean hasExpressTime;
            boolean needShowState;
            // A null model falls through to null text, a hidden state label and an invisible time.
            if (expressListModel != null) {
                expressTime = expressListModel.getExpressTime();
                expressTitle = expressListModel.getExpressTitle();
                hasExpressTime = expressListModel.hasExpressTime();
                expressDesc = expressListModel.getExpressDesc();
                majorExpressState = expressListModel.getMajorExpressState();
                needShowState = expressListModel.getNeedShowState();
            } else {
                expressTime = null;
                expressDesc = null;
                majorExpressState = null;
                needShowState = false;
                hasExpressTime = false;
            }
            if (itemModelFlags != 0L) {
                dirtyFlags |= hasExpressTime ? 64L : 32L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= needShowState ? 16L : 8L;
            }
            // INVISIBLE keeps the time's space, so the row layout does not shift.
            expressTimeVisibility = hasExpressTime ? View.VISIBLE : View.INVISIBLE;
            // GONE leaves the state label no space when it is hidden.
            if (!needShowState) {
                stateVisibility = View.GONE;
            }
        } else {
            expressTime = null;
            expressDesc = null;
            majorExpressState = null;
            expressTimeVisibility = 0;
        }
        // Listeners are installed only on a full refresh (bit 4), because the listener objects
        // never change; a plain item change with dirtyFlags 1 skips this step.
        if ((dirtyFlags & 4L) != 0L) {
            this.btnFcBoxMember.setOnClickListener(this.mCallback8);
            this.tvExpressListCode.setOnClickListener(this.mCallback7);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.ivExpressTitle, expressTitle);
            TextViewBindingAdapter.setText(this.mboundView1, majorExpressState);
            this.mboundView1.setVisibility(stateVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, expressDesc);
            TextViewBindingAdapter.setText(this.rvExpressTime, expressTime);
            this.rvExpressTime.setVisibility(expressTimeVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including 2 from a view-model change, even
            // though the next pass would update no view.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits. This is harmless because bit 4
            // alone makes executeBindings redo all text and listeners.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item model registered in setItemModel; no other field is
        // registered.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemModel((ExpressListModel) object, fieldId);
    }

    @Override
    // com.hihonor.express.databinding.ItemFExpressListBinding
    public void setItemModel(ExpressListModel expressListModel) {
        // Moves observation from the previous model to this one, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, expressListModel);
        this.mItemModel = expressListModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // property id of itemModel
        notifyPropertyChanged(7864323);
        // Schedules executeBindings instead of updating views here, so several setter calls in a
        // row can share one pass.
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter. An unknown id returns false, so the caller knows the
        // variable was not taken.
        if (7864323 == variableId) {
            setItemModel((ExpressListModel) variable);
            return true;
        } else if (7864329 != variableId) {
            return false;
        } else {
            setViewModel((ExpressListViewModel) variable);
            return true;
        }
    }

    @Override
    // com.hihonor.express.databinding.ItemFExpressListBinding
    public void setViewModel(ExpressListViewModel expressListViewModel) {
        // No observation is registered for the view model; only bit 2 is set.
        this.mViewModel = expressListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // property id of viewModel
        notifyPropertyChanged(7864329);
        super.requestRebind();
    }
}
