/*
 * Binds a RecommendWidgetItemModel to a card with an icon, a title text and a content text. The
 * icon gets the item's widget icon drawable, and the texts get the name and serviceName of the
 * service info under the item's widgetInfo. Setting the item, or a change notification from it,
 * sets bit 0x1 in mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x4.
 * executeBindings later takes and clears the flags under the object lock and pushes the values to
 * the views when either bit is set. The view model is stored but never read here.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecore.recommendcard.presentation.util.BindingAdapterFunctionKt;

import unnamed.RecommendWidgetItemModel;
import unnamed.RecommendCardManager;
import unnamed.RecommendWidgetInfo;

public class ItemRCardWidgetV2BindingImpl extends ItemRCardWidgetV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 means the item model changed and 0x4 means rebind everything; the
     * constructor's call to invalidateAll replaces the starting -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemRCardWidgetV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Finds the four bound views by their binding tags and puts them in a four-slot array;
        // with no included layouts and no id-only views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRCardWidgetV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which view each field gets: 0 is the card root, 1 the icon, 2 the
        // title and 3 the content. The 1 is the number of observed local fields, used for the item
        // model.
        super(bindingComponent, root, 1
                , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[3]
                , (com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView) bindings[0]
                , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[2]
                , (com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView) bindings[1]
        );
        // The binding tags are only needed for the lookup above, so they are cleared once each
        // view is held in a field.
        this.contentTxt.setTag(null);
        this.llCardView.setTag(null);
        this.titleTxt.setTag(null);
        this.widgetIcon.setTag(null);
        // Ties the root view to this binding so that the binding can be found again from the root.
        setRootTag(root);
        // Forces a first full bind, so the views are filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, since bit 0x4 already covers every binding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run and cleared the flags.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Variable id 1 maps to the item model and id 2 to the view model. Any other id is rejected by
     * returning false, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
        // Only stores the reference: no dirty bit is set and no rebind is requested, so a new view
        // model alone does not refresh the views.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setItemModel(@Nullable RecommendWidgetItemModel ItemModel) {
        // Moves the change listener for local field 0 from the old item to the new one, so later
        // notifications from the item reach onFieldChange.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable uses for the item model.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it at once, so several setter calls can end
        // in one bind.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item registered in setItemModel; notifications for any other local
        // id return false.
        switch (localFieldId) {
            case 0:
                return onChangeItemModel((RecommendWidgetItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemModel(RecommendWidgetItemModel ItemModel, int fieldId) {
        // Only field id 0 marks the item dirty. Returning true asks the base class to schedule a
        // rebind, while any other field id is dropped.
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
        // Taking and clearing the flags under the lock means a change that arrives while binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String itemModelServiceInfoServiceName = null;
        java.lang.String itemModelServiceInfoName = null;
        com.hihonor.servicecore.recommendcard.data.sdk.model.MyServiceInfo itemModelServiceInfo = null;
        RecommendWidgetInfo itemModel = null;
        android.graphics.drawable.Drawable itemModelWidgetIconDrawable = null;

        RecommendWidgetItemModel itemModel1 = mItemModel;
        // The mask 0x5 tests both the item bit 0x1 and the full-rebind bit 0x4. For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so this block runs.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item, or a null widgetInfo or service info further down, leaves the remaining
            // values null, so the texts and icon are set to null rather than failing.
            if (itemModel1 != null) {
                // read itemModel.getWidgetIconDrawable()
                itemModelWidgetIconDrawable = itemModel1.getWidgetIconDrawable();
                // read itemModel.widgetInfo
                itemModel = itemModel1.widgetInfo;
            }


            if (itemModel != null) {
                // read itemModel.widgetInfo.serviceInfo
                itemModelServiceInfo = itemModel.getServiceInfo();
            }
            if (itemModelServiceInfo != null) {
                // read itemModel.widgetInfo.serviceInfo.name
                itemModelServiceInfoName = itemModelServiceInfo.getName();
                // read itemModel.widgetInfo.serviceInfo.serviceName
                itemModelServiceInfoServiceName = itemModelServiceInfo.getServiceName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The content shows serviceName and the title shows name, both from the same service
            // info.
            TextViewBindingAdapter.setText(this.contentTxt, itemModelServiceInfoServiceName);
            TextViewBindingAdapter.setText(this.titleTxt, itemModelServiceInfoName);
            BindingAdapterFunctionKt.setImageViewDrawable(this.widgetIcon, itemModelWidgetIconDrawable);
        }
    }
}
