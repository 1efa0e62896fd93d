/*
 * Fills a fast search row with an icon image, a service name and a brand-name brief built from the
 * model. setItemModel and setVariable set a dirty bit and request a rebind. executeBindings later
 * clears the flags under the object lock, asks UniformModelExtKt.brandNameBrief for the brief, and
 * walks itemModel, iconInfo and presentInfo with a null check at each step to get the icon URL and
 * service name. It then pushes all three values into the views. The open button, containers and
 * divider are only located. The constructor calls invalidateAll, so a new row binds once before
 * any model is set.
 */
package com.hihonor.servicecardcenter.feature.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_search.R;

import unnamed.ImageBindingAdapters;
import unnamed.ServiceCenterUtils;

public class SearchResultFastItemBindingImpl extends SearchResultFastItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found only by id use slots 4 to 7. Slots 0 to 3 hold the root, image, title and
        // brief, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_iv_container, 4);
        sViewsWithIds.put(R.id.bt_open, 5);
        sViewsWithIds.put(R.id.ll_desc_root, 6);
        sViewsWithIds.put(R.id.search_result_div, 7);
    }

    public SearchResultFastItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: four tagged views plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchResultFastItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[3]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[2]
            );
        // Clears the tags that identified the four bound views during mapping; the id-only views
        // are left untouched.
        this.image.setTag(null);
        this.root.setTag(null);
        this.tvBrandNameBrief.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the next pass rewrites the image and both texts.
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
            // Null is accepted here, but an object of another type throws ClassCastException.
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
            // The bit is set before requestRebind so that the scheduled pass picks up this model.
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
            // Zeroing the flags under the lock means a model set while binding runs schedules a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemModelIconInfoPresentInfoIconUrl = null;
        com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel itemModel = mItemModel;
        com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo itemModelIconInfoPresentInfo = null;
        java.lang.String itemModelIconInfoPresentInfoServiceName = null;
        java.lang.StringBuilder uniformModelExtKtBrandNameBrief = null;
        com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo itemModelIconInfo = null;
        java.lang.StringBuilder uniformModelExtKtBrandNameBriefItemModel = null;

        // brandNameBrief receives the model directly, even when it is null, so that function
        // decides the brief for a missing model.
        if ((dirtyFlags & 0x3L) != 0) {


                // read UniformModelExtKt.brandNameBrief(itemModel)
                uniformModelExtKtBrandNameBriefItemModel = com.hihonor.servicecardcenter.feature.search.data.network.model.UniformModelExtKt.brandNameBrief(itemModel);
                // read UniformModelExtKt.brandNameBrief(itemModel)
                uniformModelExtKtBrandNameBrief = (uniformModelExtKtBrandNameBriefItemModel);


            // Example: a model with iconInfo but no presentInfo leaves both the icon URL and the
            // service name null. bindImage is still called, with a null URL, and the title is
            // cleared.
            if(itemModel != null) {
                // read itemModel.iconInfo
                itemModelIconInfo = itemModel.getIconInfo();
            }
            if(itemModelIconInfo != null) {
                // read itemModel.iconInfo.presentInfo
                itemModelIconInfoPresentInfo = itemModelIconInfo.getPresentInfo();
            }


            if(itemModelIconInfoPresentInfo != null) {
                // read itemModel.iconInfo.presentInfo.iconUrl
                itemModelIconInfoPresentInfoIconUrl = itemModelIconInfoPresentInfo.getIconUrl();
                // read itemModel.iconInfo.presentInfo.serviceName
                itemModelIconInfoPresentInfoServiceName = itemModelIconInfoPresentInfo.getServiceName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both drawable arguments load the same shape_search_more_bg resource through separate
            // loadDrawable calls. The last argument is the corner_radius_small dimension, which
            // getDimension converts to pixels as a float.
            ImageBindingAdapters.bindImage(this.image, itemModelIconInfoPresentInfoIconUrl, ServiceCenterUtils.loadDrawable(this.image.getContext(), R.drawable.shape_search_more_bg), ServiceCenterUtils.loadDrawable(this.image.getContext(), R.drawable.shape_search_more_bg), false, true, this.image.getResources().getDimension(R.dimen.corner_radius_small));
            // The StringBuilder from brandNameBrief is passed as a CharSequence; the title beneath
            // it uses the service name from presentInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandNameBrief, uniformModelExtKtBrandNameBrief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemModelIconInfoPresentInfoServiceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
