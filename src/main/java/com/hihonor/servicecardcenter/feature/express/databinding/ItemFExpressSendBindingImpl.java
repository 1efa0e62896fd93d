/*
 * Binds one express-sending item to a layout with two clickable card rows, each showing the same
 * service name and brief description, and sends clicks on either row to the view model. Each
 * setter stores its variable, sets a dirty bit under the lock on this, and requests a rebind.
 * executeBindings later takes and clears those bits, then writes the texts and click listeners
 * that the bits call for. The item model is observed through registration slot 0, so its
 * whole-object change notices mark the texts dirty again. The view model is not observed; it is
 * read only when a click arrives.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressSendJson;
import com.hihonor.express.presentation.ui.view.RoundImageView;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressSendViewModel;
import unnamed.BaseItemModel;
import androidx.databinding.DataBindingComponent;
import unnamed.CallbackClickListener;
import unnamed.ExpressSendModel;

/**
 * Implementing Callback2 lets the CallbackClickListener instances built with ids 1 and 2 call back
 * into _internalCallbackOnClick with that id.
 */
public class ItemFExpressSendBindingImpl extends ItemFExpressSendBinding implements CallbackClickListener.Callback2 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four view ids put in the static block to slots 7 to 10 of the array that
     * mapBindings returns.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    private final android.widget.LinearLayout mboundView0;

    private final com.hihonor.uikit.phone.hwtextview.widget.HwTextView mboundView2;

    private final com.hihonor.uikit.phone.hwtextview.widget.HwTextView mboundView3;

    private final com.hihonor.uikit.phone.hwtextview.widget.HwTextView mboundView5;

    private final com.hihonor.uikit.phone.hwtextview.widget.HwTextView mboundView6;

    /**
     * Listener with callback id 1, attached to rlMyPhoneItemTop.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Listener with callback id 2, attached to rlMyPhoneItemMiddle.
     */
    private final View.OnClickListener mCallback2;

    // 1: item model changed, 2: view model changed, 4: full rebind
    private long mDirtyFlags;

    public ItemFExpressSendBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    /**
     * The array has 11 slots: 0 is the root, 2, 3, 5 and 6 are the text views, 1 and 4 are card
     * layouts, and 7 to 10 are the ids in sViewsWithIds. The 1 passed to super reserves the one
     * observable slot that updateRegistration(0, ...) uses.
     */
    private ItemFExpressSendBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (LinearLayout) objArr[10], (LinearLayout) objArr[8], (RoundImageView) objArr[9], (RoundImageView) objArr[7], (HnListCardLayout) objArr[4], (HnListCardLayout) objArr[1]);
        // Every bit starts set, then invalidateAll below replaces them with bit 4. Bit 4 passes
        // both the text test (mask 5) and the listener test (mask 4), so the first pass sets
        // everything.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        // Clears the tag that located this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (HwTextView) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (HwTextView) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (HwTextView) objArr[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (HwTextView) objArr[6];
        this.mboundView6.setTag(null);
        this.rlMyPhoneItemMiddle.setTag(null);
        this.rlMyPhoneItemTop.setTag(null);
        // Links this binding to the root view, so a later bind on that view finds this instance.
        setRootTag(view);
        this.mCallback1 = new CallbackClickListener(this, 1);
        this.mCallback2 = new CallbackClickListener(this, 2);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.riv_send_image_top, 7);
        sViewsWithIds.put(R.id.id_express_top, 8);
        sViewsWithIds.put(R.id.riv_send_image_mid, 9);
        sViewsWithIds.put(R.id.id_express_middle, 10);
    }

    /**
     * Reads mItemModel and mViewModel when the click happens, so a model set after binding is used
     * without a rebind. A null view model drops the click, while a null item model is still passed
     * on. Ids 1 and 2 take the same path, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ExpressSendViewModel bannerViewModel;
        ExpressSendModel expressSendItemModel;
        boolean z = false;
        switch (i) {
            case 1:
                expressSendItemModel = this.mItemModel;
                bannerViewModel = this.mViewModel;
                if (bannerViewModel != null) {
                    z = true;
                }
                if (z) {
                    bannerViewModel.onItemClick(view, expressSendItemModel);
                    return;
                }
                return;
            case 2:
                expressSendItemModel = this.mItemModel;
                bannerViewModel = this.mViewModel;
                if (bannerViewModel != null) {
                    z = true;
                }
                if (z) {
                    bannerViewModel.onItemClick(view, expressSendItemModel);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * True from any setter, field change or invalidateAll until the next executeBindings zeroes
     * the flags.
     */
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Copies and zeroes the flags in one locked step, so a change made while binding sets fresh
     * bits for the next pass. Example: after only setItemModel the flags are 1, and 1 & 5 ≠ 0
     * refreshes the four texts while 1 & 4 = 0 leaves the listeners alone. After only setViewModel
     * the flags are 2, both masks give 0, and no view is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseItemModel itemModel = this.mItemModel;
        String serviceName = null;
        String briefDesc = null;
        if ((dirtyFlags & 5) != 0 && itemModel != null) {
            // data must be an ExpressSendJson or null, since any other type throws
            // ClassCastException here. If itemModel or its data is null, both strings stay null
            // and the text views are given null.
            ExpressSendJson nameJson = (ExpressSendJson) itemModel.data;
            if (nameJson != null) {
                serviceName = nameJson.getServiceName();
            }
            ExpressSendJson descJson = (ExpressSendJson) itemModel.data;
            if (descJson != null) {
                briefDesc = descJson.getBriefDesc();
            }
        }
        // Views 2 and 5 both get the service name and views 3 and 6 both get the description, so
        // the two rows always show the same item.
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, briefDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, serviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, briefDesc);
        }
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 4) != 0) {
            this.rlMyPhoneItemMiddle.setOnClickListener(this.mCallback2);
            this.rlMyPhoneItemTop.setOnClickListener(this.mCallback1);
        }
    }

    /**
     * Returns true only for the two ids handled here, and the value must match that setter's type
     * or the cast throws. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        boolean alreadyDeleted = false;
        switch (i) {
            case 7798786:
                setItemModel((ExpressSendModel) obj);
                alreadyDeleted = true;
                break;
            case 7798791:
                setViewModel((ExpressSendViewModel) obj);
                alreadyDeleted = true;
                break;
        }
        return alreadyDeleted;
    }

    /**
     * updateRegistration moves observation on slot 0 to the new model before it is stored. Bit 1
     * then limits the next pass to the texts, and notifyPropertyChanged reports the new variable
     * to this binding's observers.
     */
    @Override
    public void setItemModel(ExpressSendModel expressSendItemModel) {
        updateRegistration(0, expressSendItemModel);
        this.mItemModel = expressSendItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7798786);
        super.requestRebind();
    }

    /**
     * No registration is made here, so changes inside the view model never mark this binding
     * dirty. Bit 2 on its own triggers no view write in executeBindings.
     */
    @Override
    public void setViewModel(ExpressSendViewModel bannerViewModel) {
        this.mViewModel = bannerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7798791);
        super.requestRebind();
    }

    /**
     * Only field id 0 sets bit 1. A notice for any other field id returns false, so the texts are
     * not refreshed.
     */
    private boolean onChangeItemModel(ExpressSendModel expressSendItemModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 0 is the item model registered in setItemModel, and all other slots return false.
     * Returning true is what makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeItemModel((ExpressSendModel) obj, i2);
            default:
                return false;
        }
    }
}
