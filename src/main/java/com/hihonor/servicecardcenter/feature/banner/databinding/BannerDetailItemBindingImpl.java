/*
 * Concrete binding for banner_detail_item that finds the layout's views by id, hands them to the
 * abstract parent and tracks one dirty flag for rebinds. The static id table assigns each view a
 * slot in the array that mapBindings fills, and slot 0 holds the root LinearLayout. The layout
 * declares no variables and observes no fields, so executeBindings only clears the flag.
 */
package com.hihonor.servicecardcenter.feature.banner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_banner.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Binding implementation for the banner detail item layout
 */
public class BannerDetailItemBindingImpl extends BannerDetailItemBinding {
    /**
     * Stays null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers given here are the array indexes the private constructor casts back, so
        // changing one means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_column, 1);
        sViewsWithIds.put(R.id.all_service_ll, 2);
        sViewsWithIds.put(R.id.banner_icon, 3);
        sViewsWithIds.put(R.id.banner_service_name, 4);
        sViewsWithIds.put(R.id.banner_service_divider, 5);
    }

    // views
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = -1;

    public BannerDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root in slot 0 plus the five ids in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BannerDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order; allServiceLl comes first
        // but reads slot 2, and bannerServiceDivider reads slot 5.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ExposureLinearLayout) bindings[1]
            , (HwImageView) bindings[3]
            , (View) bindings[5]
            , (HwTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so a later bind on
        // the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; setting it marks everything for
            // rebinding.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields (local field count 0), so no change
        // can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views; clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
