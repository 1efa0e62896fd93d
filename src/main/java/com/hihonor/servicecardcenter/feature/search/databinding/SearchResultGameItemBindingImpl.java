/*
 * Binds one game search result row to a UniformModel: the icon URL goes to the image view, the
 * service name to the title, and a brief brand name derived from the model to a second text view.
 * setItemModel and invalidateAll set bits in a shared dirty mask and request a rebind.
 * executeBindings later takes and clears that mask under the object lock, and pushes values to the
 * views only when a relevant bit is set. Changes inside the model are not observed, so the row
 * refreshes only when setItemModel is called again.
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
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ImageBindingAdapters;
import unnamed.ServiceCenterUtils;

public class SearchResultGameItemBindingImpl extends SearchResultGameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Layout ids of the views that have no binding expression, each mapped to its slot in the
     * eight-entry array that mapBindings fills. Slots 0 to 3 hold the root, image, title and brief
     * views that the bindings write to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the item model changed and bit 2 means a full rebind; executeBindings reacts to
     * either one through mask 3.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fl_iv_container, 4);
        sparseIntArray.put(R.id.bt_open, 5);
        sparseIntArray.put(R.id.ll_desc_root, 6);
        sparseIntArray.put(R.id.search_result_div, 7);
    }

    public SearchResultGameItemBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private SearchResultGameItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (HwTextView) objArr[5], (FrameLayout) objArr[4], (HwImageView) objArr[1], (LinearLayout) objArr[6], (ExposureConstraintLayout) objArr[0], (View) objArr[7], (HwTextView) objArr[3], (HwTextView) objArr[2]);
        this.mDirtyFlags = -1L;
        // Clears the tags left on the bound views once they have been mapped into fields.
        this.image.setTag(null);
        this.root.setTag(null);
        this.tvBrandNameBrief.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        // The constructor first sets the mask to -1, then invalidateAll replaces it with 2, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j10;
        String serviceName;
        StringBuilder brandNameBrief = null;
        String str;
        // Reading and zeroing the flags in one step means a setItemModel that lands during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UniformModel uniformModel = this.mItemModel;
        if ((j10 & 3L) != 0) {
            brandNameBrief = UniformModelExtKt.brandNameBrief(uniformModel);
            IconInfo iconInfo = null;
            // Each step of the icon chain tolerates null: a null model, icon info or present info
            // leaves both the URL and the service name null, and these are still passed to the
            // views rather than skipped.
            if (uniformModel != null) {
                iconInfo = uniformModel.getIconInfo();
            }
            PresentInfo presentInfo = null;
            if (iconInfo != null) {
                presentInfo = iconInfo.getPresentInfo();
            }
            if (presentInfo != null) {
                str = presentInfo.getIconUrl();
                serviceName = presentInfo.getServiceName();
            } else {
                serviceName = null;
                str = null;
            }
        } else {
            serviceName = null;
            str = null;
        }
        // Example: after setItemModel alone the mask is 1, and 1 & 3 is 1, so the image, brief and
        // title are all rebound.
        if ((j10 & 3L) != 0) {
            ImageBindingAdapters.bindImage(this.image, str, ServiceCenterUtils.loadDrawable(this.image.getContext(), R.drawable.shape_search_more_bg), ServiceCenterUtils.loadDrawable(this.image.getContext(), R.drawable.shape_search_more_bg), false, true, this.image.getResources().getDimension(R.dimen.corner_radius_small));
            TextViewBindingAdapter.setText(this.tvBrandNameBrief, brandNameBrief);
            TextViewBindingAdapter.setText(this.tvTitle, serviceName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i10, @Nullable Object obj, int i11) {
        // No observable fields are registered, so there is nothing to react to and the change is
        // always reported as unhandled.
        return false;
    }

    @Override
    public void setItemModel(@Nullable UniformModel uniformModel) {
        this.mItemModel = uniformModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners with the same variable id that setVariable accepts.
        notifyPropertyChanged(7667713);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i10, @Nullable Object obj) {
        // Any other variable id is refused with false, so the caller knows this layout does not
        // use it.
        if (7667713 != i10) {
            return false;
        }
        setItemModel((UniformModel) obj);
        return true;
    }
}
