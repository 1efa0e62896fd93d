/*
 * Binds a layout of one container, a text view and a button to an item model and a recommend-card
 * manager. The item's size sets the button's top margin, and fixed string resources fill the
 * button and the text. Setters mark bits in a synchronized dirty mask and request a rebind.
 * executeBindings takes and clears that mask, then updates only what the set bits cover. A button
 * click is routed back into this class, which asks the current manager to open the smart-ability
 * page.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.recommendcard.presentation.util.BindingAdapterFunctionKt;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.CallbackClickListener2;
import unnamed.DimenValues;
import unnamed.EmptyTypeTwoItemModel;
import unnamed.RecommendCardManager;
import kotlin.jvm.internal.Intrinsics;

public class ItemRCardEmptyTypeTwoBindingImpl extends ItemRCardEmptyTypeTwoBinding implements CallbackClickListener2.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the item model changed, bit 2 the view model, and bit 4 a full refresh. Bit 2 is
     * set but never tested when binding.
     */
    private long mDirtyFlags;

    @Nullable
    private final View.OnClickListener mCallback4;

    public ItemRCardEmptyTypeTwoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three views are collected. Slot 0 is the root container, slot 1 the text and slot 2 the
        // button, matching the casts in the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemRCardEmptyTypeTwoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (LinearLayout) objArr[0], (HwButton) objArr[2], (HwTextView) objArr[1]);
        this.mDirtyFlags = -1L;
        this.edgeLayout.setTag(null);
        this.edgesceneBtn.setTag(null);
        this.edgesceneTxt.setTag(null);
        setRootTag(view);
        this.mCallback4 = new CallbackClickListener2(this);
        // This replaces the -1 mask with 4, so the first pass both fills the texts and attaches
        // the click listener.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Clearing the mask while holding the lock lets any concurrent setter leave new bits
            // for the next pass instead of having them wiped.
            this.mDirtyFlags = 0L;
        }
        EmptyTypeTwoItemModel itemModel = this.mItemModel;
        // 5 = 1 | 4, so a changed item model or a full refresh recomputes the margin and texts. A
        // view-model change alone skips them.
        long j2 = j & 5;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // With a null item model, zeros for the margin and both string ids are still sent to the
        // adapters.
        if (j2 != 0 && itemModel != null) {
            i2 = R.string.edgescene_typeone_btn_yoyo;
            i3 = R.string.edgescene_typeone_txt_wisdom;
            // For example, size "S" selects the 16dp value, whereas the type-three layout uses
            // 12dp for "S". An unknown size gives a margin of 0.
            if (Intrinsics.areEqual(itemModel.size, "M")) {
                i = DimenValues.INSTANCE.getDp24();
            } else if (Intrinsics.areEqual(itemModel.size, "S")) {
                i = DimenValues.INSTANCE.getDp16();
            }
        }
        if (j2 != 0) {
            BindingAdapterFunctionKt.setBtnMarginTop(this.edgesceneBtn, i);
            BindingAdapterFunctionKt.setTextStrRes(this.edgesceneBtn, i2);
            BindingAdapterFunctionKt.setTextStrRes(this.edgesceneTxt, i3);
        }
        // The listener is attached only on a full refresh, because it never changes after
        // construction.
        if ((j & 4) != 0) {
            this.edgesceneBtn.setOnClickListener(this.mCallback4);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the item model observed via updateRegistration. Other ids are ignored.
        if (i != 0) {
            return false;
        }
        return onChangeItemModel((EmptyTypeTwoItemModel) obj, i2);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Maps variable id 1 to the item model and id 2 to the view model, and returns false for
        // anything else.
        if (1 == i) {
            setItemModel((EmptyTypeTwoItemModel) obj);
        } else {
            if (2 != i) {
                return false;
            }
            setViewModel((RecommendCardManager) obj);
        }
        return true;
    }

    @Override // com.hihonor.servicecore.recommendcard.databinding.ItemRCardEmptyTypeTwoBinding
    public void setItemModel(@Nullable EmptyTypeTwoItemModel itemModel) {
        // Registering first moves observation from the old item to the new one before it becomes
        // current.
        updateRegistration(0, itemModel);
        this.mItemModel = itemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // com.hihonor.servicecore.recommendcard.databinding.ItemRCardEmptyTypeTwoBinding
    public void setViewModel(@Nullable RecommendCardManager recommendCardManager) {
        // Only stored and flagged. The click handler reads it when the button is clicked, so a
        // later change takes effect without a rebind.
        this.mViewModel = recommendCardManager;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private boolean onChangeItemModel(EmptyTypeTwoItemModel itemModel, int i) {
        // A specific-property notification returns false. Only id 0, a whole-object change,
        // schedules a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // unnamed.ClickCallback.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        RecommendCardManager recommendCardManager = this.mViewModel;
        if (recommendCardManager != null) {
            recommendCardManager.openSmartAbility();
        }
    }
}
