/*
 * Fills the single-text card from an item model: its main text goes to the content text, its icon
 * drawable to an image view held only in this class, and its widget icon drawable to the widget
 * icon. Setting the model registers an observer on it and marks it dirty, as does a reported
 * change on it. The framework's later executeBindings takes and clears the flags under the lock,
 * reads all three values once, and pushes them into the views; a null model gives null for each.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecore.recommendcard.R;
import com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView;
import com.hihonor.servicecore.recommendcard.presentation.util.BindingAdapterFunctionKt;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

import unnamed.RecommendCardManager;
import unnamed.RecommendWidgetItemModel;

public class ItemRCardWidgetV8BindingImpl extends ItemRCardWidgetV8Binding {

    /**
     * No included layouts, so the mapping step receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // 0x1: item model changed, 0x4: full rebind requested
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text container is found by id, at slot 4; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.content_text_layout, 4);
    }

    private final RoundedImageView iconView;

    public ItemRCardWidgetV8BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root card at 0, this class's icon at 1, the widget icon at 2, the text
        // at 3 and the container at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRCardWidgetV8BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (HwTextView) bindings[3]
                , (FrameLayout) bindings[4], (WidgetCardView) bindings[0]
                , (RoundedImageView) bindings[2]);
        this.contentText.setTag(null);
        this.llCardView.setTag(null);
        // The icon at slot 1 is not a base-class field, so it is kept here and cleared of its
        // binding tag like the others.
        this.iconView = (RoundedImageView) bindings[1];
        this.iconView.setTag(null);
        this.widgetIcon.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views get values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which the 0x5 mask in executeBindings handles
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
        // Notifies listeners that bindable property 1 changed, then schedules the rebind.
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
        synchronized (this) {
            // Taking and clearing the flags together under the lock lets a change during the bind
            // set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mainText = null;
        Drawable iconDrawable = null;
        RecommendWidgetItemModel itemModel = mItemModel;
        Drawable widgetIconDrawable = null;

        // Example: flags 0x1 after setItemModel give 0x1 & 0x5 = 1, so all three values are read
        // and applied.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemModel != null) {
                mainText = itemModel.getMainText();
                iconDrawable = itemModel.getIconDrawable();
                widgetIconDrawable = itemModel.getWidgetIconDrawable();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, mainText);
            BindingAdapterFunctionKt.setImageViewDrawable(this.iconView, iconDrawable);
            BindingAdapterFunctionKt.setImageViewDrawable(this.widgetIcon, widgetIconDrawable);
        }
    }
}
