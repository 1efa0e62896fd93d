/*
 * Fills a search-more list item from a UniformModel: the icon and title come from the model's icon
 * info, and the subtitle comes from brandNameBrief. Setting the model raises dirty bit 0x1, and
 * invalidateAll raises bit 0x2. executeBindings copies and clears those bits under the lock, then
 * redraws the icon and both texts when either bit is set.
 */
package com.hihonor.servicecardcenter.feature.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.search.data.network.model.UniformModelExtKt;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import androidx.appcompat.content.res.AppCompatResources;
import unnamed.ImageLoader;

public class ItemSearchMoreBindingImpl extends ItemSearchMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins with all bits set; the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // The button, icon container and description row carry no expressions, so they are found
        // by id and take slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_iv_container, 4);
        sViewsWithIds.put(R.id.bt_open, 5);
        sViewsWithIds.put(R.id.ll_desc_root, 6);
    }

    public ItemSearchMoreBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View view) {
        // Seven slots: root 0, image 1, title 2, brand text 3, plus the three id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes,
                sViewsWithIds));
    }

    private ItemSearchMoreBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order. For example, slot 2
        // becomes tvTitle and slot 3 becomes tvBrandNameBrief.
        super(bindingComponent, view, 0, (HwButton) bindings[5],
                (FrameLayout) bindings[4], (HwImageView) bindings[1],
                (LinearLayout) bindings[6], (ExposureConstraintLayout) bindings[0],
                (HwTextView) bindings[3], (HwTextView) bindings[2]);
        this.image.setTag(null);
        this.root.setTag(null);
        this.tvBrandNameBrief.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only the item-model id is accepted; any other id returns false and changes nothing.
        if (7536640 == variableId) {
            setItemModel((UniformModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyOld;
        synchronized (this) {
            // Reading and zeroing the flags together protects against a concurrent setItemModel.
            // Such a call sets its bit again and schedules a later pass.
            dirtyOld = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UniformModel itemModel = this.mItemModel;

        StringBuilder brandNameBrief;
        String iconUrl = null;
        String serviceName = null;

        // Mask 0x3 covers both the model bit and the invalidateAll bit, so a full invalidate and a
        // new model take the same path.
        if ((dirtyOld & 0x3L) != 0) {
            // This is called even when itemModel is null, so the extension function receives null
            // in that case.
            brandNameBrief = UniformModelExtKt.brandNameBrief(itemModel);

            IconInfo mIconInfo = null;
            PresentInfo mPresentInfo = null;
            // Walks from the model to its icon info and then to its present info. A null at any
            // step leaves both iconUrl and serviceName null, so the title text is set to null.
            if (itemModel != null) {
                mIconInfo = itemModel.getIconInfo();
            }
            if (mIconInfo != null) {
                mPresentInfo = mIconInfo.getPresentInfo();
            }
            if (mPresentInfo != null) {
                iconUrl = mPresentInfo.getIconUrl();
                serviceName = mPresentInfo.getServiceName();
            }
        } else {
            brandNameBrief = null;
        }

        if ((dirtyOld & 0x3L) != 0) {
            // The same shape_search_more_bg drawable is passed twice. The corner radius is read
            // from corner_radius_small, in pixels, on every pass.
            ImageLoader.loadImage(image, iconUrl, AppCompatResources.getDrawable(image.getContext(), R.drawable.shape_search_more_bg),
                    AppCompatResources.getDrawable(image.getContext(), R.drawable.shape_search_more_bg), false, true,
                    image.getResources().getDimension(R.dimen.corner_radius_small));
            TextViewBindingAdapter.setText(this.tvBrandNameBrief, brandNameBrief);
            TextViewBindingAdapter.setText(this.tvTitle, serviceName);
        }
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
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Sets only bit 0x2. It still falls within mask 0x3, the only mask executeBindings tests.
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable UniformModel itemModel) {
        this.mItemModel = itemModel;
        synchronized (this) {
            // The OR keeps bit 0x2 set if an invalidate is still pending.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7536640);
        super.requestRebind();
    }

}
