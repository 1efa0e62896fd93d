/*
 * Concrete binding for the banner list item: it maps the root linear layout and the image view,
 * and stores the item model and view model when they are set. setVariable sends the two variable
 * ids to those setters, and any other id is reported as not handled. mDirtyFlags tracks pending
 * work: invalidateAll sets the full-refresh bit, onChangeItemModel sets the item bit, and
 * executeBindings resets all bits to zero under the lock.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import unnamed.ExpressBannerModel;
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressSendViewModel;
import androidx.databinding.DataBindingComponent;

public class ItemFExpressBannerBindingImpl extends ItemFExpressBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The image view has an id and takes slot 1; slot 0 is the root, for two slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv_banner_image, 1);
    }

    public ItemFExpressBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFExpressBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (HwImageView) bindings[1]
            );
        // Clears the layout tag the mapping step read from the root, since it is no longer needed
        // after the views are found.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids leave the binding unchanged and return false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (7798786 == variableId) {
            setItemModel((ExpressBannerModel) variable);
        }
        else if (7798791 == variableId) {
            setViewModel((ExpressSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ExpressSendViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((ExpressBannerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel(ExpressBannerModel ItemModel, int fieldId) {
        // Only field id 0 sets the item model bit; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItemModel(ExpressBannerModel ItemModel) {
        this.mItemModel = ItemModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting every bit makes hasPendingBindings return false afterward.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, so the item counts as dirty until invalidateAll narrows the
     * value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemModel
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
