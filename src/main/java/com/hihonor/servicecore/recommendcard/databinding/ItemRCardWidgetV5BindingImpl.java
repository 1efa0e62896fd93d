/*
 * Binds a RecommendWidgetItemModel to the v5 card layout. It writes the item's title and content
 * into the two texts and its corner drawable into an image view that only this class holds.
 * Setting the item, or a change notification from it, sets dirty bit 0x1 and asks for a rebind,
 * and invalidateAll sets 0x4. executeBindings takes and clears the bits under the object lock,
 * reads all three values from the item when either bit is set, and writes them to the views. The
 * view model is stored and not read.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.recommendcard.presentation.util.BindingAdapterFunctionKt;

import unnamed.RecommendWidgetItemModel;
import unnamed.RecommendCardManager;

public class ItemRCardWidgetV5BindingImpl extends ItemRCardWidgetV5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two frame layouts carry no binding tag, so they are found by resource id and put in
        // slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_text_title, 4);
        sViewsWithIds.put(R.id.content_text_layout, 5);
    }

    // views
    @NonNull
    private final com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView mboundView1;
    /**
     * 0x1 marks a changed item and 0x4 a full rebind; the constructor's call to invalidateAll
     * replaces the starting -1.
     */
    private long mDirtyFlags = -1L;

    public ItemRCardWidgetV5BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: 0 is the card root, 1 the corner image, 2 the title, 3 the content, and 4 and
        // 5 the frame layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRCardWidgetV5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to contentTextLayout and slot 4 to contentTextTitle, matching the id table
        // above.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[4]
                , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[3]
                , (com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView) bindings[0]
                , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[2]
        );
        this.contentTxt.setTag(null);
        this.llCardView.setTag(null);
        // The image view that receives the corner drawable has no field in the base class, so this
        // class takes it from slot 1 after super returns and clears its tag.
        this.mboundView1 = (com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the views are filled even before an item arrives.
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
        // Id 1 is the item and id 2 the view model; other ids return false.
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
        // Only stores the reference; no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setItemModel(@Nullable RecommendWidgetItemModel ItemModel) {
        // Moves the change listener for local field 0 from the old item to the new one.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules the bind for later instead of running it now.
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
        // Field id 0 sets the item bit and returns true, which makes the base class schedule a
        // rebind; other field ids are ignored.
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
        // Clearing the flags under the lock lets changes made during the bind set new bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String itemModelContent = null;
        java.lang.String itemModelTitle = null;
        RecommendWidgetItemModel itemModel = mItemModel;
        android.graphics.drawable.Drawable itemModelCornerDrawable = null;


        // The mask 0x5 tests the item bit 0x1 and the full-rebind bit 0x4. For example, flags of
        // 0x4 after invalidateAll give 0x4 & 0x5 = 0x4, so the values are read.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves the title, content and corner drawable null, which clears both
            // texts and the image.
            if (itemModel != null) {
                // read itemModel.getTitle()
                itemModelTitle = itemModel.getTitle();
                // read itemModel.getCornerDrawable()
                itemModelCornerDrawable = itemModel.getCornerDrawable();
                // read itemModel.getContent()
                itemModelContent = itemModel.getContent();
            }


        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.contentTxt, itemModelContent);
            BindingAdapterFunctionKt.setImageViewDrawable(this.mboundView1, itemModelCornerDrawable);
            TextViewBindingAdapter.setText(this.titleTxt, itemModelTitle);
        }
    }
}
