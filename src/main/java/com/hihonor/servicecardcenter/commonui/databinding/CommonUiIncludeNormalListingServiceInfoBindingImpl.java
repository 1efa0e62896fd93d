/*
 * Concrete binding for the service info layout, which has no includes and no variables. Its six
 * child views are looked up by id into indices 1 to 6, with the LinearLayout root at 0. A single
 * dirty bit (1) records a pending full invalidate, which executeBindings simply clears.
 */
package com.hihonor.servicecardcenter.commonui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class CommonUiIncludeNormalListingServiceInfoBindingImpl extends CommonUiIncludeNormalListingServiceInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.exposure_root, 1);
        sViewsWithIds.put(R.id.iv_service_icon, 2);
        sViewsWithIds.put(R.id.ll_desc_root, 3);
        sViewsWithIds.put(R.id.tv_service_name, 4);
        sViewsWithIds.put(R.id.tv_leaf_category_name, 5);
        // These indices must match the casts in the private constructor; the text views reach the
        // superclass as tvBrief (6), tvLeafCategoryName (5), tvServiceName (4), the reverse of
        // their index order.
        sViewsWithIds.put(R.id.tv_brief, 6);
    }

    public CommonUiIncludeNormalListingServiceInfoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the table size: the root at index 0 plus the six ids above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every input, since the constructor registers zero local fields.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id and keeps nothing, as the layout binds no variables.
        return true;
    }

    private CommonUiIncludeNormalListingServiceInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ExposureFrameLayout) objArr[1], (HwImageView) objArr[2], (LinearLayout) objArr[3], (HwTextView) objArr[6], (HwTextView) objArr[5], (HwTextView) objArr[4]);
        // Set to every bit before invalidateAll narrows it to 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
