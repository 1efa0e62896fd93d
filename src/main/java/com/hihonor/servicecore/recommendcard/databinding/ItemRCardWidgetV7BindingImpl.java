/*
 * Fills the two-icon card from an item model: the left half shows the sub icon and text at index
 * 0, the right half those at index 1. Setting the model registers an observer on it and marks it
 * dirty; the framework's later executeBindings takes the flags, reads the texts from the model and
 * the drawables from its widget info, and pushes all four values into the views. A null model
 * gives null for all four, and a null widget info leaves only the drawables null.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecore.recommendcard.R;
import com.hihonor.servicecore.recommendcard.presentation.ui.DoubleIconView;
import com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView;
import com.hihonor.servicecore.recommendcard.presentation.util.BindingAdapterFunctionKt;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

import unnamed.RecommendCardManager;
import unnamed.RecommendWidgetInfo;
import unnamed.RecommendWidgetItemModel;

public class ItemRCardWidgetV7BindingImpl extends ItemRCardWidgetV7Binding {

    /**
     * No layouts are included, so the mapping step receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // 0x1: item model changed, 0x4: full rebind requested
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two DoubleIconView halves are found by id at slots 5 and 6; slots 0 to 4 come from
        // binding tags.
        sViewsWithIds.put(R.id.ll_card_view_left, 5);
        sViewsWithIds.put(R.id.ll_card_view_right, 6);
    }

    public ItemRCardWidgetV7BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root card at 0, left icon and text at 1 and 2, right icon and text at 3
        // and 4, then the two halves.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRCardWidgetV7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the item model registration at
        // local id 0.
        super(bindingComponent, root, 1, (RoundedImageView) bindings[1]
                , (HwTextView) bindings[2], (RoundedImageView) bindings[3]
                , (HwTextView) bindings[4], (WidgetCardView) bindings[0]
                , (DoubleIconView) bindings[5], (DoubleIconView) bindings[6]
                );
        // Clears the binding tags on the five views now that mapping has read them; setRootTag
        // then links this binding to the root view.
        this.iconLeft.setTag(null);
        this.iconLeftTxt.setTag(null);
        this.iconRight.setTag(null);
        this.iconRightTxt.setTag(null);
        this.llCardView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so null values are applied even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which the 0x5 mask in executeBindings treats
            // like a model change.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidate call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1: itemModel, 2: viewModel
        if (1 == variableId) {
            setItemModel((RecommendWidgetItemModel) variable);
        } else if (2 == variableId) {
            setViewModel((RecommendCardManager) variable);
        } else {
            variableSet = false;
        }
        // False tells the caller the id is not a variable of this layout.
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable RecommendWidgetItemModel ItemModel) {
        // Moves the observer from the old model to this one at local field 0, so changes on the
        // old model stop reaching this binding.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners that bindable property 1 changed, then schedules the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RecommendCardManager viewModel) {
        // Only stores the manager: no dirty bit is set and executeBindings never reads it.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItemModel((RecommendWidgetItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemModel(RecommendWidgetItemModel ItemModel, int fieldId) {
        // Only field id 0 marks the model dirty; other property ids return false and request no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change arriving mid-bind set new
        // bits and cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String leftIconText = null;
        String rightIconText = null;
        // One local copy keeps both halves bound from the same model even if the field is replaced
        // meanwhile.
        RecommendWidgetItemModel itemModel = mItemModel;
        RecommendWidgetInfo leftWidgetInfo = null;
        RecommendWidgetInfo rightWidgetInfo = null;
        Drawable leftIconDrawable = null;
        Drawable rightIconDrawable = null;

        // Example: with a model whose widget info is null, both texts still come from
        // getSubIconText with 0 and 1, while both drawables stay null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemModel != null) {
                leftIconText = itemModel.getSubIconText(0);
                // The widget info is fetched separately for each side and null-checked before its
                // drawable is read.
                leftWidgetInfo = itemModel.widgetInfo;
                if (leftWidgetInfo != null) {
                    leftIconDrawable = leftWidgetInfo.getSubIconDrawable(0);
                }
                rightIconText = itemModel.getSubIconText(1);
                rightWidgetInfo = itemModel.widgetInfo;
                if (rightWidgetInfo != null) {
                    rightIconDrawable = rightWidgetInfo.getSubIconDrawable(1);
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterFunctionKt.setImageViewDrawable(this.iconLeft, leftIconDrawable);
            TextViewBindingAdapter.setText(this.iconLeftTxt, leftIconText);
            BindingAdapterFunctionKt.setImageViewDrawable(this.iconRight, rightIconDrawable);
            TextViewBindingAdapter.setText(this.iconRightTxt, rightIconText);
        }
    }
}
