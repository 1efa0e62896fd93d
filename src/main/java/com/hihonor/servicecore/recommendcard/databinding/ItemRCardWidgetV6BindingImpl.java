/*
 * Binds one recommendation item model to a card with a title text, a content text and a rounded
 * icon, and keeps the views current. Setting the item model registers an observer on it, marks a
 * dirty bit and requests a rebind; a reported change on that model marks the same bit. When the
 * framework later runs executeBindings, it takes and clears the dirty bits under the lock, reads
 * the main text, sub text and icon drawable once, and pushes them into the views. A null model
 * passes null to all three setters.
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

/**
 * Binds an RecommendWidgetItemModel to the V6 card: main text to the title, sub text to the content text, icon
 * drawable to an image view held only in this class.
 */
public class ItemRCardWidgetV6BindingImpl extends ItemRCardWidgetV6Binding {

    /**
     * No layouts are included in this card, so the mapping step receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // 0x1: item model changed, 0x4: full rebind requested
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // The two FrameLayouts are located by id at slots 4 and 5; slots 0 to 3 are filled from
        // the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_text_title, 4);
        sViewsWithIds.put(R.id.content_text_layout, 5);
    }

    private final RoundedImageView iconView;

    public ItemRCardWidgetV6BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root card at 0, the icon at 1, the two text views at 2 and 3, and the two
        // containers found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRCardWidgetV6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration of the
        // item model at local id 0.
        super(bindingComponent, root, 1, (FrameLayout) bindings[5]
                , (FrameLayout) bindings[4], (HwTextView) bindings[3]
                , (WidgetCardView) bindings[0], (HwTextView) bindings[2]);
        // Binding tags are cleared only after mapping has read them; setRootTag afterwards links
        // this binding to its root view.
        this.contentTxt.setTag(null);
        this.llCardView.setTag(null);
        this.iconView = (RoundedImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits, including the all-ones start
            // value, with the full-rebind bit; executeBindings still binds because its mask 0x5
            // covers both 0x1 and 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidate call until executeBindings clears the flags; there
        // are no included bindings to check.
        synchronized (this) {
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
        // False for any other id, so the caller learns the variable does not belong to this
        // layout.
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable RecommendWidgetItemModel ItemModel) {
        // Moves the observer from the previous model to this one at local field 0 before storing
        // it, so later changes on the old model no longer reach this binding.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that bindable property 1 changed, then schedules the
        // rebind that applies the new values.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RecommendCardManager viewModel) {
        // Only stores the manager: no dirty bit is set and executeBindings never reads it, so this
        // call alone changes nothing on screen.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item model, is observed; any other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemModel((RecommendWidgetItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemModel(RecommendWidgetItemModel ItemModel, int fieldId) {
        // Only field id 0 marks the model dirty; a change reported for any other property id
        // returns false, so no rebind follows.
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
        // Reading and clearing the flags together under the lock means a change that arrives
        // during the bind sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mainText = null;
        String subText = null;
        Drawable iconDrawable = null;
        // Read once into a local so both blocks use the same model even if setItemModel runs
        // meanwhile.
        RecommendWidgetItemModel itemModel = mItemModel;

        // Example: after construction the flags are 0x4, and 0x4 & 0x5 = 4, so the views are
        // bound; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemModel != null) {
                mainText = itemModel.getMainText();
                iconDrawable = itemModel.getIconDrawable();
                subText = itemModel.getSubText();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.contentTxt, subText);
            BindingAdapterFunctionKt.setImageViewDrawable(this.iconView, iconDrawable);
            TextViewBindingAdapter.setText(this.titleTxt, mainText);
        }
    }
}
