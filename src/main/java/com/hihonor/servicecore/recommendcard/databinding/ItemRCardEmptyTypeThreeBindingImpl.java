/*
 * Binds a layout of one container, two text views and a button to an item model and a
 * recommend-card manager. It turns the model's size into the button's top margin and sets fixed
 * string resources on the button and both texts. A click on the button calls back into this class,
 * which reads the current manager at that moment and opens the app market. Setters record changes
 * as bits in a shared dirty mask and request a rebind. executeBindings later consumes that mask
 * and applies only the parts whose bits are set.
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
import unnamed.EmptyTypeThreeItemModel;
import unnamed.RecommendCardManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as the click callback itself, so the button's listener forwards every click to
 * _internalCallbackOnClick below.
 */
public class ItemRCardEmptyTypeThreeBindingImpl extends ItemRCardEmptyTypeThreeBinding implements CallbackClickListener2.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the item model changed, bit 2 the view model, and bit 4 a full refresh. Every
     * read and write happens inside synchronized (this).
     */
    private long mDirtyFlags;

    @Nullable
    private final View.OnClickListener mCallback2;

    public ItemRCardEmptyTypeThreeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects four views. The private constructor takes slot 0 as the root
        // container, slots 1 and 2 as the texts and slot 3 as the button.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemRCardEmptyTypeThreeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (LinearLayout) objArr[0], (HwButton) objArr[3], (HwTextView) objArr[1], (HwTextView) objArr[2]);
        // This value is overwritten at once by invalidateAll, which leaves only bit 4. The first
        // executeBindings therefore runs both the text block and the listener block.
        this.mDirtyFlags = -1L;
        this.edgeLayout.setTag(null);
        this.edgesceneBtn.setTag(null);
        this.edgesceneTxt.setTag(null);
        this.edgesceneTxt2.setTag(null);
        setRootTag(view);
        this.mCallback2 = new CallbackClickListener2(this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmptyTypeThreeItemModel itemModel = this.mItemModel;
        // Mask 5 is bit 1 (item model) plus bit 4 (full refresh). Bit 2 is left out because the
        // view model is read only when the button is clicked.
        long j2 = j & 5;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        // When the item model is null, the margin and all three resource ids stay 0 and are still
        // passed to the adapters below.
        if (j2 != 0 && itemModel != null) {
            i3 = R.string.edgescene_typetwo_txt_load;
            i4 = R.string.edgescene_typetwo_txt_yoyo;
            // For size "M" the margin is DimenValues' 24dp value and for "S" its 12dp value. Any
            // other size, including null, leaves the margin at 0.
            if (Intrinsics.areEqual(itemModel.size, "M")) {
                i = DimenValues.INSTANCE.getDp24();
            } else if (Intrinsics.areEqual(itemModel.size, "S")) {
                DimenValues dimenValues = DimenValues.INSTANCE;
                i = ((Number) DimenValues.dp12.getValue()).intValue();
            }
            i2 = R.string.edgescene_typetwo_btn_load;
        }
        if (j2 != 0) {
            BindingAdapterFunctionKt.setBtnMarginTop(this.edgesceneBtn, i);
            BindingAdapterFunctionKt.setTextStrRes(this.edgesceneBtn, i2);
            BindingAdapterFunctionKt.setTextStrRes(this.edgesceneTxt, i4);
            BindingAdapterFunctionKt.setTextStrRes(this.edgesceneTxt2, i3);
        }
        // Only a full refresh attaches the listener. For example, setItemModel with size "S"
        // leaves the mask at 1, so 1 & 5 rebinds the margin and texts while 1 & 4 skips this step.
        if ((j & 4) != 0) {
            this.edgesceneBtn.setOnClickListener(this.mCallback2);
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
        // Local field id 0 is the item model, as registered in setItemModel. Changes from any
        // other source are reported as unhandled.
        if (i != 0) {
            return false;
        }
        return onChangeItemModel((EmptyTypeThreeItemModel) obj, i2);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 1 selects the item model and id 2 the view model. Any other id returns false
        // so the caller knows the variable does not belong to this layout.
        if (1 == i) {
            setItemModel((EmptyTypeThreeItemModel) obj);
        } else {
            if (2 != i) {
                return false;
            }
            setViewModel((RecommendCardManager) obj);
        }
        return true;
    }

    @Override // com.hihonor.servicecore.recommendcard.databinding.ItemRCardEmptyTypeThreeBinding
    public void setItemModel(@Nullable EmptyTypeThreeItemModel itemModel) {
        // The observer registration is moved to the new object before the field is assigned, so
        // later property changes on it reach onFieldChange.
        updateRegistration(0, itemModel);
        this.mItemModel = itemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // com.hihonor.servicecore.recommendcard.databinding.ItemRCardEmptyTypeThreeBinding
    public void setViewModel(@Nullable RecommendCardManager recommendCardManager) {
        // There is no updateRegistration here, so property changes inside the manager never
        // trigger a rebind.
        this.mViewModel = recommendCardManager;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private boolean onChangeItemModel(EmptyTypeThreeItemModel itemModel, int i) {
        // Only property id 0, a change of the whole object, marks the item model dirty. Changes to
        // single properties return false and leave the views as they are.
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
            recommendCardManager.openAppMarket();
        }
    }
}
