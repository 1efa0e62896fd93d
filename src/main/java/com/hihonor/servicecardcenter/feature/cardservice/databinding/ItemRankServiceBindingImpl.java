/*
 * Fills an item view from a RankService. The constructor collects ten views of the layout, but
 * only the brief and card-name text views receive data. setService stores the object, sets dirty
 * bit 0 and requests a rebind, while invalidateAll sets bit 1 instead. When the rebind runs,
 * executeBindings takes and clears the flags under the instance lock and writes both strings if
 * either bit is set, so only the last stored service is shown.
 */
package com.hihonor.servicecardcenter.feature.cardservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankService;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_card_service.R;
import com.hihonor.uikit.hweffect.engine.HnShadowLayout;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class ItemRankServiceBindingImpl extends ItemRankServiceBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the layout's view ids to slots 3 to 9 of the array built by mapBindings, which fills it
     * in the static block; slots 0 to 2 are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0 means the service changed and bit 1 means everything is stale; it is read and written
     * only inside synchronized blocks.
     */
    private long mDirtyFlags;

    public ItemRankServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count, one for each view passed to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemRankServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Casts each slot to its view type in the order the superclass expects, e.g. slot 9 is the
        // button and slot 0 the root; the third argument 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (HwButton) objArr[9], (ExposureLinearLayout) objArr[0], (HwImageView) objArr[4], (HwImageView) objArr[7], (LinearLayout) objArr[6], (HnShadowLayout) objArr[3], (Space) objArr[5], (HwTextView) objArr[2], (HwTextView) objArr[1], (HwTextView) objArr[8]);
        // All bits are set until invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1L;
        // Clears the binding tags on the three tagged views now that they are mapped.
        this.exposureRoot.setTag(null);
        this.tvBrief.setTag(null);
        this.tvCardName.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set; executeBindings masks with 3, so this alone forces both text
            // views to be written.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only one variable id is handled; returning false tells the caller that any other id is
        // not bound here.
        if (8257539 != variableId) {
            return false;
        }
        setService((RankService) variable);
        return true;
    }

    @Override
    public void setService(@Nullable RankService service) {
        this.mService = service;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding, using the same id that setVariable accepts.
        notifyPropertyChanged(8257539);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags together means a setService arriving during binding
            // sets fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RankService service = this.mService;
        // bit 0: service changed, bit 1: full invalidation
        long serviceDirtyFlags = dirtyFlags & 3;
        String serviceNameStr = null;
        String briefStr = null;
        // Example: after setService the flags are 1, and 1 & 3 = 1, so both getters run; with a
        // null service the strings stay null and the text views are cleared.
        if (serviceDirtyFlags != 0 && service != null) {
            serviceNameStr = service.getServiceName();
            briefStr = service.getBrief();
        }
        if (serviceDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvBrief, briefStr);
            TextViewBindingAdapter.setText(this.tvCardName, serviceNameStr);
        }
    }

    static {
        // Slot numbers here must match the casts in the private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sl_preview_container, 3);
        sViewsWithIds.put(R.id.iv_m_card_preview, 4);
        sViewsWithIds.put(R.id.space_preview_2_desc, 5);
        sViewsWithIds.put(R.id.ll_desc_root, 6);
        sViewsWithIds.put(R.id.iv_sort, 7);
        sViewsWithIds.put(R.id.tv_sort, 8);
        sViewsWithIds.put(R.id.bt_add, 9);
    }
}
