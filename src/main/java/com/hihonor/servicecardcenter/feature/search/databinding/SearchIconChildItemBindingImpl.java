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
 * Binds iconInfo.presentInfo to the views: iconUrl to image and serviceName to title.
 */
public class SearchIconChildItemBindingImpl extends SearchIconChildItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: itemModel changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No id-only views, so all 3 slots hold bound views.
        sViewsWithIds = null;
    }

    public SearchIconChildItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchIconChildItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments are in image, root, title order, which takes array slots 1, 0, 2.
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[1]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout) bindings[0]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[2]
        );
        this.image.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        // The constructor parameter root shadows the field: this.root above is the bound
        // container, and this root is the passed view.
        setRootTag(root);
        // Schedules a first full bind even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone rebinds every view, so earlier bits can be dropped.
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
        // Must equal the id checked in setVariable.
        notifyPropertyChanged(7536640);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a model set during binding re-marks the flags and is bound
        // on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo itemModelIconInfo = null;
        java.lang.String presentInfoServiceName = null;
        java.lang.String presentInfoIconUrl = null;
        com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel itemModel = mItemModel;
        com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo itemModelIconInfoPresentInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Any null link leaves the URL and the name null, and both views are still
                // updated.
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

            // The same drawable fills both drawable arguments. The corner radius is in pixels from
            // getDimension.
            ImageLoader.loadImage(this.image, presentInfoIconUrl, AppCompatResources.getDrawable(image.getContext(), R.drawable.shape_search_more_bg), AppCompatResources.getDrawable(image.getContext(), R.drawable.shape_search_more_bg), false,true, image.getResources().getDimension(R.dimen.corner_radius_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, presentInfoServiceName);
        }
    }
}
