package com.hihonor.servicecardcenter.feature.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecenter.feature_search.R;

import androidx.appcompat.content.res.AppCompatResources;
import unnamed.ImageLoader;

/**
 * Binds iconInfo.presentInfo to the views: iconUrl to searchFastImage and serviceName to
 * searchFastTitle.
 */
public class SearchFastChildItemBindingImpl extends SearchFastChildItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: itemModel changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No views are id-only, so every slot in the bindings array is a bound view.
        sViewsWithIds = null;
    }

    public SearchFastChildItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the image and title. These indices must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchFastChildItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments are in image, root, title order, which takes array slots 1, 0, 2.
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[1]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout) bindings[0]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[2]
        );
        this.searchFastImage.setTag(null);
        this.searchFastRoot.setTag(null);
        this.searchFastTitle.setTag(null);
        // root here is the constructor parameter.
        setRootTag(root);
        // Schedules a first full bind even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone forces every view to rebind, so earlier bits need not be kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true before invalidateAll, because the flags start at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding id of itemModel
        if (7536640 == variableId) {
            setItemModel((UniformModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable UniformModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Must match the id accepted in setVariable.
        notifyPropertyChanged(7536640);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps a concurrent setItemModel from being lost: its bit is set
        // again and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo itemModelIconInfo = null;
        java.lang.String presentInfoServiceName = null;
        java.lang.String presentInfoIconUrl = null;
        com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel itemModel = mItemModel;
        com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo itemModelIconInfoPresentInfo = null;

        // Either bit refreshes both the image and the title.
        if ((dirtyFlags & 0x3L) != 0) {



                // Any null in model, iconInfo or presentInfo leaves the URL and the name null.
                if (itemModel != null) {
                    // read itemModel.iconInfo
                    itemModelIconInfo = itemModel.getIconInfo();
                }


                if (itemModelIconInfo != null) {
                    // read itemModel.iconInfo.presentInfo
                    itemModelIconInfoPresentInfo = itemModelIconInfo.getPresentInfo();
                }


                if (itemModelIconInfoPresentInfo != null) {
                    // read itemModel.iconInfo.presentInfo.serviceName
                    presentInfoServiceName = itemModelIconInfoPresentInfo.getServiceName();
                    // read itemModel.iconInfo.presentInfo.iconUrl
                    presentInfoIconUrl = itemModelIconInfoPresentInfo.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same drawable fills both drawable arguments. The corner radius is a pixel value
            // from getDimension.
            ImageLoader.loadImage(this.searchFastImage, presentInfoIconUrl, AppCompatResources.getDrawable(searchFastImage.getContext(), R.drawable.shape_search_more_bg), AppCompatResources.getDrawable(searchFastImage.getContext(), R.drawable.shape_search_more_bg), false,true, searchFastImage.getResources().getDimension(R.dimen.corner_radius_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchFastTitle, presentInfoServiceName);
        }
    }
}
