/*
 * Binds the unbind-phone screen to an UnbindPhoneViewModel, showing the model's phone number
 * passed through hidePhone in tvUnbindPhone. Setting the model or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock
 * and updates the text whenever either bit is set.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import androidx.databinding.DataBindingComponent;
import com.hihonor.express.presentation.viewmodel.UnbindPhoneViewModel;

public class ActivityUnbindPhoneBindingImpl extends ActivityUnbindPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 2 to 7 of the mapped view array. Slot 0 is the root and slot 1 is
     * tvUnbindPhone, both found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    /**
     * Bit 1 marks a new view model and bit 2 a full refresh; here both lead to the same text
     * update.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the unbind view model's id is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7798790 == variableId) {
            setUnbindViewModel((UnbindPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The displayed text changes on the next executeBindings, not immediately.
     */
    @Override
    public void setUnbindViewModel(UnbindPhoneViewModel UnbindViewModel) {
        this.mUnbindViewModel = UnbindViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7798790);
        super.requestRebind();
    }

    /**
     * Example: after construction the flags are 2, and setting a model makes them 3. Either bit
     * passes the mask-3 check, so the text becomes hidePhone(getPhoneNumber()), or null when no
     * model is set.
     */
    @Override
    public void executeBindings() {
        String androidDataBindingOldUnbindViewModelTvUnbindPhoneandroidTextVar;
        long dirtyFlags;
        // The snapshot-and-clear under the lock lets a setter call made during this pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UnbindPhoneViewModel unbindViewModel = this.mUnbindViewModel;
        if ((dirtyFlags & 3L) != 0) {
            String androidDataBindingOldUnbindViewModelPhoneNumber = null;
            if (unbindViewModel != null) {
                androidDataBindingOldUnbindViewModelPhoneNumber = unbindViewModel.getPhoneNumber();
            }
            androidDataBindingOldUnbindViewModelTvUnbindPhoneandroidTextVar = unbindViewModel != null
                    ? unbindViewModel.hidePhone(androidDataBindingOldUnbindViewModelPhoneNumber) : null;
        } else {
            androidDataBindingOldUnbindViewModelTvUnbindPhoneandroidTextVar = null;
        }
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnbindPhone, androidDataBindingOldUnbindViewModelTvUnbindPhoneandroidTextVar);
        }
    }

    /**
     * Fills an 8-slot array, which covers the highest slot index, 7, used below.
     */
    public ActivityUnbindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityUnbindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The argument order fixes which slot feeds which field, so changing a slot in
        // sViewsWithIds also requires changing the matching cast here.
        super(bindingComponent, root, 0, (HwToolbar) objects[2], (HwButton) objects[7], (HwImageView) objects[5], (RelativeLayout) objects[4], (HwTextView) objects[6], (HwTextView) objects[1], (RelativeLayout) objects[3]);
        mboundView0 = (RelativeLayout) objects[0];
        mboundView0.setTag(null);
        tvUnbindPhone.setTag(null);
        setRootTag(root);
        // Guarantees a first pass even if no model is ever set; in that case the text is set to
        // null.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2 instead of OR-ing them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True while a bit is waiting for executeBindings.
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

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_unbind_toolbar, 2);
        sViewsWithIds.put(R.id.unbind_root, 3);
        sViewsWithIds.put(R.id.rl_unbind_phone, 4);
        sViewsWithIds.put(R.id.iv_unbind_image, 5);
        sViewsWithIds.put(R.id.tv_unbind_context, 6);
        sViewsWithIds.put(R.id.btn_unbind, 7);
    }
}
