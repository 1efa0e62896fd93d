/*
 * Concrete binding for layout_floor_banner that maps three view ids to array slots, passes those
 * views to the parent and keeps one dirty flag. Slot 0 is the root LinearLayout. No variables or
 * observed fields exist, so executeBindings only clears the flag.
 */
package com.hihonor.servicecardcenter.feature.banner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.banner.presentation.ui.BannerViewPager;
import com.hihonor.servicecenter.feature_banner.R;

/**
 * Binding implementation for the floor banner layout
 */
public class LayoutFloorBannerBindingImpl extends LayoutFloorBannerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor casts, and slot 0 is
        // left for the root.
        sViewsWithIds.put(R.id.banner_no_data, 1);
        sViewsWithIds.put(R.id.banner_viewPager, 2);
        sViewsWithIds.put(R.id.banner_dot, 3);
    }

    // views
    private final LinearLayout mboundView0;

    /**
     * All bits set at start, so bindings report pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public LayoutFloorBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutFloorBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent argument order differs from slot order: bannerDot is slot 3, bannerNoData slot 1
        // and bannerViewPager slot 2.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[3],
                (View) bindings[1],
                (BannerViewPager) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag and then stores this binding on root through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block so the lock is not held during the rebind
        // request.
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view updates happen; only the pending state is reset.
            mDirtyFlags = 0;
        }
    }
}
