/*
 * Concrete binding for the banner list item. Its two setters only store their arguments: they set
 * no dirty bit, send no notification and request no rebind. executeBindings clears the flags and
 * writes nothing to any view. setVariable routes the two known variable ids to those setters.
 * onFieldChange handles local field 0 as the item model and sets bit 0x1 when fieldId is 0.
 * invalidateAll assigns 0x4 and requests a rebind.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.R$id;
import com.hihonor.express.presentation.ui.itemmodel.ExpressBannerModel;
import com.hihonor.express.presentation.viewmodel.ExpressSendViewModel;

public class ItemFExpressBannerBindingImpl extends ItemFExpressBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view has an id entry, at slot 1. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R$id.riv_banner_image, 1);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemFExpressBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root at index 0 and image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemFExpressBannerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 gives one observable slot. The root at slot 0 becomes llRoot.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[1]
        );
        // Clears the tag used to find the root during mapping, before setRootTag stores this
        // binding on it.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets 0x4, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    /**
     * 设置ItemModel
     *
     * @param itemModel ItemModel
     */
    @Override
    public void setItemModel(@Nullable ExpressBannerModel itemModel) {
        // Only stores the model, so hasPendingBindings and the views are not affected by this
        // call.
        this.mItemModel = itemModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id calls its setter and returns true. Any other id returns false.
        if (7864323 == variableId) {
            setItemModel((com.hihonor.express.presentation.ui.itemmodel.ExpressBannerModel) variable);
        }
        else if (7864329 == variableId) {
            setViewModel((com.hihonor.express.presentation.viewmodel.ExpressSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置ViewModel
     *
     * @param viewModel ViewModel
     */
    @Override
    public void setViewModel(@Nullable ExpressSendViewModel viewModel) {
        // Only stores the view model; it sets no flag and requests no rebind.
        this.mViewModel = viewModel;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, replacing any other pending bits, then asks for a rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is cast to ExpressBannerModel. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((com.hihonor.express.presentation.ui.itemmodel.ExpressBannerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel(com.hihonor.express.presentation.ui.itemmodel.ExpressBannerModel ItemModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit, including 0x1 from onChangeItemModel and 0x4 from invalidateAll,
        // without writing any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
