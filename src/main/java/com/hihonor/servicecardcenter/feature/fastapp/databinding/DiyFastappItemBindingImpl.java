/*
 * Implements the diy_fastapp_item binding by recording changed inputs in a bitmask and pushing
 * only the affected values into the views when a rebind runs. Bit 0x1 marks the empty-data flag,
 * 0x2 the FastApp and 0x4 a full invalidation. Setters set their bit and request a rebind;
 * executeBindings takes and clears the mask under the instance lock before reading the variables.
 * The empty-data flag drives the visibility of the icon and background, the FastApp drives the
 * icon image and the name text, and the constructor ends with invalidateAll so the first pass
 * writes every view.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ImageBindingAdapters;
import unnamed.ServiceCenterUtils;

/**
 * feature_fastapp.
 */
public class DiyFastappItemBindingImpl extends DiyFastappItemBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views reached only by id to slots 4 to 7 of the array mapBindings fills;
     * slots 0 to 3 hold the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fastapp_icon_layout, 4);
        sViewsWithIds.put(R.id.edit_state, 5);
        sViewsWithIds.put(R.id.fast_app_desc, 6);
        sViewsWithIds.put(R.id.permanent_bottom, 7);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DiyFastappItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: the four id-mapped views plus slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DiyFastappItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] objs) {
        // Slot order differs from parameter order: slot 5 becomes editState, slot 0
        // exposureLinearLayout, slot 2 the background, slot 1 the icon and slot 3 the name. Any
        // change to the slot mapping must update these casts.
        super(bindingComponent, root, 0, (HwImageView) objs[5], (ExposureLinearLayout) objs[0],
                (RelativeLayout) objs[6], (HwImageView) objs[2], (HwImageView) objs[1],
                (RelativeLayout) objs[4], (HwTextView) objs[3], (RelativeLayout) objs[7]);
        // Resets the tags on the mapped views after mapBindings has read them; setRootTag then
        // ties the root view to this binding.
        this.exposureLinearLayout.setTag(null);
        this.fastappBackground.setTag(null);
        this.fastappIcon.setTag(null);
        this.fastappName.setTag(null);
        setRootTag(root);
        // Must come after the fields are assigned, since the rebind it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask. 0x4 falls inside both the 0x5 and 0x6 masks
            // tested in executeBindings, so the next pass rewrites visibility, image and text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type fails at the cast.
        if (8192005 == variableId) {
            setIsEmptyData((Boolean) variable);
        } else if (8192003 == variableId) {
            setFastApp((FastApp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsEmptyData(@Nullable Boolean isEmptyData) {
        // The field is written before the bit is set, so the rebind the bit leads to sees the new
        // value.
        this.mIsEmptyData = isEmptyData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192005);
        super.requestRebind();
    }

    @Override
    public void setFastApp(@Nullable FastApp fastApp) {
        this.mFastApp = fastApp;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192003);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed for field changes, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // keeps its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEmptyData = mIsEmptyData;
        int ifRemovedVisibleAndroidViewVisibleViewGoneIfNotRemovedViewVisible = 0;
        FastApp fastApp = mFastApp;
        int ifRemovedVisibleViewVisibleViewGoneViewVisible = 0;
        String fastAppPicIconSmallUrl = null;
        // Nonzero when the empty flag changed or after invalidateAll. A FastApp-only change (mask
        // 0x2) gives 0 and leaves visibility as it was.
        long dirtyFlagsAndIsEmptyData = dirtyFlags & 0x5L;
        String fastAppServiceName = null;
        if (dirtyFlagsAndIsEmptyData != 0) {
            // safeUnbox turns a null flag into false, so null behaves like non-empty data: icon
            // VISIBLE, background GONE.
            boolean isRemoved = ViewDataBinding.safeUnbox(isEmptyData);
            if (dirtyFlagsAndIsEmptyData != 0) {
                if (isRemoved) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                if (isRemoved) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            int visible = View.VISIBLE;
            // the icon hides and the background shows while the data is empty
            ifRemovedVisibleAndroidViewVisibleViewGoneIfNotRemovedViewVisible = isRemoved ? View.GONE : visible;
            ifRemovedVisibleViewVisibleViewGoneViewVisible = isRemoved ? visible : View.GONE;
        }
        // Example: after setFastApp alone the mask is 0x2, so 0x2 & 0x6 = 0x2. The image and name
        // are rebound, while the 0x5 test fails.
        long dirtyFlagsAndFastApp = dirtyFlags & 0x6L;
        if (dirtyFlagsAndFastApp != 0) {
            // With a null FastApp both values stay null, which clears the name and hands a null
            // URL to bindImage.
            if (fastApp != null) {
                fastAppPicIconSmallUrl = fastApp.getPicIconSmallUrl();
                fastAppServiceName = fastApp.getServiceName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.fastappBackground.setVisibility(ifRemovedVisibleViewVisibleViewGoneViewVisible);
            this.fastappIcon.setVisibility(ifRemovedVisibleAndroidViewVisibleViewGoneIfNotRemovedViewVisible);
        }
        if (dirtyFlagsAndFastApp != 0) {
            // The same shape_fast_app_bg drawable is loaded twice, once for each drawable
            // argument, on every rebind of the app.
            ImageBindingAdapters.bindImage(this.fastappIcon,
                    fastAppPicIconSmallUrl,
                    ServiceCenterUtils.loadDrawable(this.fastappIcon.getContext(), R.drawable.shape_fast_app_bg),
                    ServiceCenterUtils.loadDrawable(this.fastappIcon.getContext(), R.drawable.shape_fast_app_bg),
                    false,
                    true, 0f);
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current one.
            TextViewBindingAdapter.setText(this.fastappName, fastAppServiceName);
        }
    }
}
