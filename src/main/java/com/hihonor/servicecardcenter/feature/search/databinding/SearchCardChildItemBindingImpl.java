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
 * Binds one UniformModel to the card child item: the small icon URL and service name from
 * cardInfo.presentInfo go to searchCardImage and searchCardTv. The right image and the divider are
 * only looked up, never bound.
 */
public class SearchCardChildItemBindingImpl extends SearchCardChildItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: itemModel changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These two views have ids but no binding expression and take slots 3 and 4, so
        // mapBindings must be asked for at least 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_card_image_right, 3);
        sViewsWithIds.put(R.id.search_card_div, 4);
    }

    public SearchCardChildItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchCardChildItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Array indices must match the layout: 0 is the root, 1 and 2 are the bound views, 3 and 4
        // come from sViewsWithIds. With a local field count of 0, no observables are tracked.
        super(bindingComponent, root, 0
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[1]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[3]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[2]
        );
        this.root.setTag(null);
        this.searchCardImage.setTag(null);
        this.searchCardTv.setTag(null);
        // Here root is the constructor parameter, not the root field cleared above.
        setRootTag(root);
        // Schedules a first full bind even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 1 alone already makes executeBindings rebind
            // everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true before the constructor's invalidateAll runs, since the field starts at -1
            // with every bit set.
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
        // Must stay equal to the id that setVariable accepts.
        notifyPropertyChanged(7536640);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItemModel call during binding sets its bit
        // again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presentInfoPicIconSmallUrl = null;
        com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo itemModelCardInfo = null;
        com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel itemModel = mItemModel;
        java.lang.String presentInfoServiceName = null;
        com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo itemModelCardInfoPresentInfo = null;

        // 0x3 covers both bits, so a new model and a full rebind take the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model, cardInfo or presentInfo leaves both values null instead of
                // throwing.
                if (itemModel != null) {
                    // read itemModel.cardInfo
                    itemModelCardInfo = itemModel.getCardInfo();
                }


                if (itemModelCardInfo != null) {
                    // read itemModel.cardInfo.presentInfo
                    itemModelCardInfoPresentInfo = itemModelCardInfo.getPresentInfo();
                }


                if (itemModelCardInfoPresentInfo != null) {
                    // read itemModel.cardInfo.presentInfo.serviceName
                    presentInfoServiceName = itemModelCardInfoPresentInfo.getServiceName();
                    // read itemModel.cardInfo.presentInfo.picIconSmallUrl
                    presentInfoPicIconSmallUrl = itemModelCardInfoPresentInfo.getPicIconSmallUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null URL still reaches loadImage. The same drawable is passed for both drawable
            // arguments, and the radius is in pixels from getDimension.
            ImageLoader.loadImage(this.searchCardImage, presentInfoPicIconSmallUrl, AppCompatResources.getDrawable(searchCardImage.getContext(), R.drawable.shape_search_more_bg), AppCompatResources.getDrawable(searchCardImage.getContext(), R.drawable.shape_search_more_bg), false,true, searchCardImage.getResources().getDimension(R.dimen.corner_radius_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchCardTv, presentInfoServiceName);
        }
    }
}
