/*
 * Concrete binding for the list layout. It resolves the layout's views into an array by index and
 * passes them to the base constructor. Its dirty-flag state has a single bit. The layout declares
 * no variables, so a rebind only clears that flag and writes nothing to the views.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleView;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class IconServiceFloorLayoutListBindingImpl extends IconServiceFloorLayoutListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so resetting the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and any value, and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // With zero observable locals there are no fields whose change could request a rebind.
        return false;
    }

    static {
        // The array indices must agree with the casts in the private constructor. For example,
        // recycler_view goes to slot 4, which is cast to SlideSnapRecycleView. Index 0 is reserved
        // for the root view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.category_container, 1);
        sparseIntArray.put(R.id.tv_category_name, 2);
        sparseIntArray.put(R.id.tv_more, 3);
        sparseIntArray.put(R.id.recycler_view, 4);
    }

    public IconServiceFloorLayoutListBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 5 is the root plus the four id'd views; mapBindings fills an Object[5].
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private IconServiceFloorLayoutListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ExposureLinearLayout) objArr[1], (SlideSnapRecycleView) objArr[4], (ConstraintLayout) objArr[0], (HwTextView) objArr[2], (HwTextView) objArr[3]);
        // All bits are set first; invalidateAll then narrows the flag to bit 1 and requests the
        // first rebind.
        this.mDirtyFlags = -1L;
        // shelfContainer is slot 0, the root itself, and its plain tag is cleared here.
        this.shelfContainer.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses. Setting it makes hasPendingBindings true
            // until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
