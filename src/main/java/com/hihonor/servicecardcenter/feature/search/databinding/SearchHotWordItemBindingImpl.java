/*
 * Binds one hot-search entry to a list row: the entry's keyword goes into the text view, and the
 * hot icon shows only when the entry's tag equals 1. Callers hand the entity in through
 * setItemModel or setVariable. Each of these sets a bit in mDirtyFlags and asks for a rebind.
 * Later, executeBindings takes and clears those bits under the object lock and pushes the values
 * into the views. The constructor runs invalidateAll, so every new row binds once before any model
 * is set, which leaves the text empty and the icon gone.
 */
package com.hihonor.servicecardcenter.feature.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.HotSearchEntity;

/**
 * The row's views come from the parent class; this class adds only the dirty-flag bookkeeping and
 * the logic that fills those views.
 */
public class SearchHotWordItemBindingImpl extends SearchHotWordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id alone; mapBindings finds all three bound views through their
        // layout tags.
        sViewsWithIds = null;
    }

    public SearchHotWordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root layout, 1 the keyword text and 2 the hot icon,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchHotWordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[2]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout) bindings[0]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views, so each view's tag is
        // free again.
        this.ivHot.setTag(null);
        this.root.setTag(null);
        this.tvHotWord.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 lies inside the 0x3 mask that executeBindings
                // tests, so the next pass rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so the local flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding id of the itemModel variable
        if (7667713 == variableId) {
            setItemModel((HotSearchEntity) variable);
        }
        else {
            // Any other id is unknown to this row, and returning false lets the caller detect
            // that.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable HotSearchEntity ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Flag 0x1 marks a new model. A null model is accepted; the next pass then clears the
            // text and hides the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7667713);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int itemModelType = 0;
        String itemModelContent = null;
        int itemModelTypeJavaLangIntegerOneItemModelTypeJavaLangIntegerOne1 = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setItemModel that arrives
            // during binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotSearchEntity itemModel = mItemModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the type stays 0 and the keyword stays null. Example: tag 1
                // makes ivHot VISIBLE, while tag 0, tag 2 or a null model makes it GONE.
                if (itemModel != null) {
                    // read itemModel.type
                    itemModelType = itemModel.getTag();
                    // read itemModel.content
                    itemModelContent = itemModel.getKeyword();
                }


                // read (itemModel.type) == (1)
                boolean itemModelTypeJavaLangIntegerOneItemModelTypeJavaLangIntegerOnes = (itemModelType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemModelTypeJavaLangIntegerOneItemModelTypeJavaLangIntegerOnes) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (itemModel.type) == (1) ? View.VISIBLE : View.GONE
                itemModelTypeJavaLangIntegerOneItemModelTypeJavaLangIntegerOne1 = ((itemModelTypeJavaLangIntegerOneItemModelTypeJavaLangIntegerOnes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written whenever either dirty bit is set, because the row has a
            // single variable.
            this.ivHot.setVisibility(itemModelTypeJavaLangIntegerOneItemModelTypeJavaLangIntegerOne1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotWord, itemModelContent);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
        flag 2 (0x4L): (itemModel.type) == (1) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (itemModel.type) == (1) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
