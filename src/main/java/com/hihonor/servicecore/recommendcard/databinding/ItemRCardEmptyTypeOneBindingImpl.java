/*
 * Binds an ItemModelTypeOne and a RecommendCardManager to the type-one empty card. It fills the
 * button and message text, sets the button's top margin from the model's id, and sends button taps
 * to the view model's openAgreement. Setters OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views tied to
 * those bits. The view model is read only on tap, never while binding.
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

import kotlin.jvm.internal.Intrinsics;
import unnamed.CallbackClickListener2;
import unnamed.DimenValues;
import unnamed.ItemModelTypeOne;
import unnamed.RecommendCardManager;

@SuppressWarnings({"Java10OptionalUse", "FieldNamingConvention"})
public class ItemRCardEmptyTypeOneBindingImpl extends ItemRCardEmptyTypeOneBinding implements CallbackClickListener2.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All three views carry binding tags, so mapBindings needs no id table here.
        sViewsWithIds = null;
    }

    // Bits: 0x1 means the item model changed, 0x2 the view model changed, 0x4 a full refresh is
    // requested. The value -1 lasts only until invalidateAll in the constructor sets 0x4.
    private long mDirtyFlags = -1;

    @SuppressWarnings("PMD.ArrayIsStoredDirectly")
    public ItemRCardEmptyTypeOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    @SuppressWarnings("PMD.DataflowAnomalyAnalysis")
    private ItemRCardEmptyTypeOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, slot 1 the text view and slot 2 the button. One observable
        // slot is reserved for the item model.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (HwButton) bindings[2]
                , (HwTextView) bindings[1]
        );
        this.edgeLayout.setTag(null);
        this.edgesceneBtn.setTag(null);
        this.edgesceneTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new CallbackClickListener2(this);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("PMD.EmptyIfStmt")
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 by itself makes executeBindings redo the texts, the margin and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("PMD.EmptyIfStmt")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: itemModel, 2: viewModel
        if (1 == variableId) {
            setItemModel((ItemModelTypeOne) variable);
        }
        else if (2 == variableId) {
            setViewModel((RecommendCardManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ItemModelTypeOne ItemModel) {
        // Re-points the slot 0 observer to the new model, so its whole-object notifications reach
        // onChangeItemModel.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RecommendCardManager ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 alone satisfies no test in executeBindings, so this only changes which view
            // model a later tap reaches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemModel((ItemModelTypeOne) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemModel(ItemModelTypeOne ItemModel, int fieldId) {
        // Only field id 0 (all properties) sets 0x1. A single-property notification returns false
        // and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked", "PMD.CollapsibleIfStatements", "PMD.SimplifyBooleanReturns"})
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int edgescene_typeone_btn_yoyo = 0;
        int edgescene_typeone_txt_yoyo = 0;
        int itemModelDimenValuesdp72DimenValuesdp48edgescene_typeone_btn_marginIdMdSide = 0;
        ItemModelTypeOne ItemModel = mItemModel;

        // Example: model id "M" gives a margin of DimenValues dp24, "S" gives dp16, and any other
        // id leaves 0. A null model leaves the margin and both string resources at 0.
        if ((dirtyFlags & 0x5L) != 0 && ItemModel != null) {
            edgescene_typeone_btn_yoyo = R.string.edgescene_typeone_btn_yoyo;
            edgescene_typeone_txt_yoyo = R.string.edgescene_typeone_txt_yoyo;
            // button top margin depends on the card size
            if (Intrinsics.areEqual(ItemModel.itemModelId, "M")) {
                itemModelDimenValuesdp72DimenValuesdp48edgescene_typeone_btn_marginIdMdSide = DimenValues.INSTANCE.getDp24();
            } else if (Intrinsics.areEqual(ItemModel.itemModelId, "S")) {
                itemModelDimenValuesdp72DimenValuesdp48edgescene_typeone_btn_marginIdMdSide = DimenValues.INSTANCE.getDp16();
            }
        }
        // Runs even with a null model, so the margin and texts are overwritten with the zero
        // values rather than keeping the previous ones.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterFunctionKt.setBtnMarginTop(this.edgesceneBtn, itemModelDimenValuesdp72DimenValuesdp48edgescene_typeone_btn_marginIdMdSide);
            BindingAdapterFunctionKt.setTextStrRes(this.edgesceneBtn, edgescene_typeone_btn_yoyo);
            BindingAdapterFunctionKt.setTextStrRes(this.edgesceneTxt, edgescene_typeone_txt_yoyo);
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.edgesceneBtn.setOnClickListener(mCallback3);
        }
    }

    private final View.OnClickListener mCallback3;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        RecommendCardManager viewModel = mViewModel;
        // A tap before a view model is set is ignored; otherwise it goes straight to
        // openAgreement.
        if (viewModel != null) {

            viewModel.openAgreement();
        }
    }

}
