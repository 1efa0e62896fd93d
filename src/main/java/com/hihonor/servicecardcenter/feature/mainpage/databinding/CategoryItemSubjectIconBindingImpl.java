/*
 * Binds the subject icon item layout to one string variable, the small icon URL, and loads that
 * URL into the rounded icon view on every rebind that needs it. The setter and invalidateAll
 * record pending work as bits in mDirtyFlags and ask the data binding runtime for a rebind.
 * executeBindings later takes and clears those bits under the same lock, then loads the image if a
 * relevant bit was set. The layout's other views are only exposed as typed fields and receive no
 * bound values.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

import unnamed.ImageLoader;

public class CategoryItemSubjectIconBindingImpl extends CategoryItemSubjectIconBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 means a new URL arrived through setPicIconSmallUrl and bit value 2 means
     * invalidateAll ran. Every read and write happens inside synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public CategoryItemSubjectIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has four slots. Slots 0 and 1 are filled from the views' binding tags;
        // slots 2 and 3 come from the ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoryItemSubjectIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ExposureFrameLayout) bindings[2], (RoundedImageView) bindings[1], (HwTextView) bindings[3]);
        // Every bit starts set, so hasPendingBindings reports true until invalidateAll narrows the
        // flags to 2.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find the icon and the root.
        this.ivIcon.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPicIconSmallUrl(@Nullable String picSmallUrl) {
        this.mPicIconSmallUrl = picSmallUrl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id that setVariable accepts, so observers of that property are told before
        // the rebind is queued.
        notifyPropertyChanged(7995393);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7995393 != variableId) {
            return false;
        }
        setPicIconSmallUrl((String) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset in one locked step, so a setter that runs during the
            // load keeps its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String value = this.mPicIconSmallUrl;
        // Mask 3 covers both bits. After only setPicIconSmallUrl the flags are 1, after only
        // invalidateAll they are 2, and either value gives a nonzero result, so the image loads in
        // both cases.
        if ((dirtyFlags & 3) != 0) {
            ImageLoader.loadImage(this.ivIcon, value, null, null, false, false, 0.0f);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // Zero local fields were passed to super, so no observable change ever reaches this
        // method.
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers must match the casts of bindings[2] and bindings[3] in the private
        // constructor.
        sparseIntArray.put(R.id.icon_exposure_root, 2);
        sparseIntArray.put(R.id.tv_icon_name, 3);
    }
}
