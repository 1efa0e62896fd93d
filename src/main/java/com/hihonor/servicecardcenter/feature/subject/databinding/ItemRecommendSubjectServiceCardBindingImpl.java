/*
 * Keeps the service-name text view of item_recommend_subject_service_card in step with the bound
 * ServiceCard. setServiceCard stores the card, sets dirty bit 1 and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, then writes the card's service
 * name into tvServiceName. No field is observed, so a rebind follows only from the setter or from
 * invalidateAll.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class ItemRecommendSubjectServiceCardBindingImpl extends ItemRecommendSubjectServiceCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the card was set and bit 2 means a full invalidation. The -1 lasts only until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags;

    static {
        // Slots 2 to 6 come from view ids. Slot 0 is the root ExposureConstraintLayout and slot 1
        // the service-name view, which is found by tag rather than by id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.csl_card_container, 2);
        sparseIntArray.put(R.id.v_center_spacing, 3);
        sparseIntArray.put(R.id.rl_title, 4);
        sparseIntArray.put(R.id.btn_add, 5);
        sparseIntArray.put(R.id.btn_add_card, 6);
    }


    public ItemRecommendSubjectServiceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRecommendSubjectServiceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (HwButton) bindings[5], (HwButton) bindings[6], (CustomShadowLayout) bindings[2], (ExposureConstraintLayout) bindings[0], (RelativeLayout) bindings[4], (HwTextView) bindings[1], (View) bindings[3]);
        mDirtyFlags = -1;
        this.eclRoot.setTag(null);
        this.tvServiceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {

        synchronized (this) {
            // This replaces earlier bits rather than ORing them. Bit 2 is inside the mask of 3, so
            // the name is still rewritten after a full invalidation.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    @SuppressLint({"RestrictedApi"})
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {

                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (6946819 == variableId) {
            setServiceCard((ServiceCard) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setServiceCard(@Nullable ServiceCard serviceCard) {

        this.mServiceCard = serviceCard;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6946819);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        String serviceCard_serviceName = null;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass sets its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ServiceCard serviceCard = this.mServiceCard;
        // The mask of 3 matches a set card or a full invalidation. For example,
        // setServiceCard(null) leaves the flags at 1, and 1 & 3 = 1; the name stays null and null
        // is written to the text view, replacing any earlier name.
        long serviceCardDirty = dirtyFlags & 3;
        // This check keeps getServiceName from being called on a null card.
        if (serviceCardDirty != 0 && serviceCard != null) {
            serviceCard_serviceName = serviceCard.getServiceName();
        }
        if (serviceCardDirty != 0) {
            TextViewBindingAdapter.setText(this.tvServiceName, serviceCard_serviceName);
        }
    }
}
