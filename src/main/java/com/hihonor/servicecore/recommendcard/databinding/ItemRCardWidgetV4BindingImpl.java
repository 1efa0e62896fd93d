/*
 * Binds a RecommendWidgetItemModel to the v4 card layout by pushing only its widget icon drawable
 * into the icon view; the corner image is found by id but never written here. setItemModel and
 * change notifications from the item set dirty bit 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits under the object lock before it updates the icon.
 * The view model is only stored.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.recommendcard.presentation.util.BindingAdapterFunctionKt;

import unnamed.RecommendWidgetItemModel;
import unnamed.RecommendCardManager;

public class ItemRCardWidgetV4BindingImpl extends ItemRCardWidgetV4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The corner image has no binding tag, so it is located by its resource id and placed in
        // slot 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget_icon_corner, 2);
    }

    /**
     * 0x1 marks a changed item and 0x4 a full rebind; the constructor's call to invalidateAll
     * replaces the starting -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemRCardWidgetV4BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: 0 is the card root, 1 the icon and 2 the corner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRCardWidgetV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView) bindings[0]
                , (com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView) bindings[1]
                , (com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView) bindings[2]
        );
        // Tags are cleared only on the views that were found by binding tag; the corner image was
        // found by id and keeps its tag.
        this.llCardView.setTag(null);
        this.widgetIcon.setTag(null);
        setRootTag(root);
        // Ensures a first bind runs even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the item model and id 2 the view model; other ids return false.
        if (1 == variableId) {
            setItemModel((RecommendWidgetItemModel) variable);
        } else if (2 == variableId) {
            setViewModel((RecommendCardManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecommendCardManager ViewModel) {
        // Stores the reference only, with no dirty bit and no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setItemModel(@Nullable RecommendWidgetItemModel ItemModel) {
        // Moves the listener for local field 0 to the new item before the field is replaced.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 1, the item's variable id.
        notifyPropertyChanged(1);
        super.requestRebind();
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
        // Field id 0 sets the item bit and returns true, so that the base class schedules a
        // rebind; other ids return false.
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
        // Taking and clearing the flags under the lock lets changes made during the bind set new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.graphics.drawable.Drawable itemModelWidgetIconDrawable = null;
        RecommendWidgetItemModel itemModel1 = mItemModel;


        // The mask 0x5 covers the item bit 0x1 and the full-rebind bit 0x4. For example, flags of
        // 0x1 after setItemModel give 0x1 & 0x5 = 0x1, so the icon is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item the drawable stays null, and the icon is given null.
            if (itemModel1 != null) {
                // read itemModel.getWidgetIconDrawable()
                itemModelWidgetIconDrawable = itemModel1.getWidgetIconDrawable();

            }


        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapterFunctionKt.setImageViewDrawable(this.widgetIcon, itemModelWidgetIconDrawable);
        }
    }
}
