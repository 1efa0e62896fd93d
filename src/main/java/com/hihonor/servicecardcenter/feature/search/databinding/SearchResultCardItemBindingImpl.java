/*
 * Fills the card search row with the service name and brief text taken from the model's card info.
 * setItemModel and setVariable record the change in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those flags under the object lock, walks itemModel,
 * cardInfo and presentInfo with a null check at each step, and writes both text views. The preview
 * image, open button, containers and divider are located here but never bound. Because the
 * constructor calls invalidateAll, a fresh row binds once with both texts null before any model
 * arrives.
 */
package com.hihonor.servicecardcenter.feature.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_search.R;

public class SearchResultCardItemBindingImpl extends SearchResultCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id, with no binding expression, get array slots 3 to 8. Slots 0 to
        // 2 hold the root and the two text views, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_iv_container, 3);
        sViewsWithIds.put(R.id.sl_preview_container, 4);
        sViewsWithIds.put(R.id.iv_m_card_preview, 5);
        sViewsWithIds.put(R.id.bt_open, 6);
        sViewsWithIds.put(R.id.ll_desc_root, 7);
        sViewsWithIds.put(R.id.search_result_div, 8);
    }

    public SearchResultCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: three tagged views plus the six ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchResultCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (com.hihonor.uikit.hweffect.engine.HnShadowLayout) bindings[4]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[2]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[1]
            );
        // Only the tagged views carry layout tags to clear; the views found by id were never
        // tagged.
        this.root.setTag(null);
        this.tvBrandNameBrief.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so the next executeBindings writes both texts.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding id of the itemModel variable
        if (7667713 == variableId) {
            // Null passes this cast, but a value of another type throws ClassCastException here.
            setItemModel((com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Setting 0x1 before requestRebind ensures the scheduled pass sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7667713);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a model set during binding schedules
            // another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo itemModelCardInfoPresentInfo = null;
        com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo itemModelCardInfo = null;
        // The field is read once, outside the lock, and this pass uses that snapshot even if the
        // field changes midway.
        com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel itemModel = mItemModel;
        java.lang.String itemModelCardInfoPresentInfoBrief = null;
        java.lang.String itemModelCardInfoPresentInfoServiceName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a model whose cardInfo has no presentInfo leaves both brief and
                // serviceName null, so both text views are cleared, exactly as with a null model.
                if (itemModel != null) {
                    // read itemModel.cardInfo
                    itemModelCardInfo = itemModel.getCardInfo();
                }


                if (itemModelCardInfo != null) {
                    // read itemModel.cardInfo.presentInfo
                    itemModelCardInfoPresentInfo = itemModelCardInfo.getPresentInfo();
                }


                if (itemModelCardInfoPresentInfo != null) {
                    // read itemModel.cardInfo.presentInfo.brief
                    itemModelCardInfoPresentInfoBrief = itemModelCardInfoPresentInfo.getBrief();
                    // read itemModel.cardInfo.presentInfo.serviceName
                    itemModelCardInfoPresentInfoServiceName = itemModelCardInfoPresentInfo.getServiceName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandNameBrief, itemModelCardInfoPresentInfoBrief);
            // The title comes from serviceName and the line below it from brief. Writing them in
            // the same pass keeps the row consistent with one model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemModelCardInfoPresentInfoServiceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
