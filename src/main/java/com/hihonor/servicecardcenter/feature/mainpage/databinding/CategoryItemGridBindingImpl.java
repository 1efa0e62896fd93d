/*
 * Binds the grid category item layout with no layout variables. The constructor maps the root and
 * six id-tagged children into a seven-slot array, hands the children to CategoryItemGridBinding,
 * keeps the root frame itself and marks the binding dirty. A later rebind only clears the dirty
 * flag and sets no view values.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.servicecore.iconview.view.DownloadIconView;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class CategoryItemGridBindingImpl extends CategoryItemGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapBindings array is the root, so ids use slots 1 to 6 and the array
        // length is 7. The super call reads views by these slot numbers, for example service_icon
        // from slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_text_container, 1);
        sViewsWithIds.put(R.id.service_name, 2);
        sViewsWithIds.put(R.id.service_category, 3);
        sViewsWithIds.put(R.id.fl_img_container, 4);
        sViewsWithIds.put(R.id.service_icon, 5);
        sViewsWithIds.put(R.id.download_icon, 6);
    }
    @NonNull
    private final FrameLayout rootFrameLayout;

    public CategoryItemGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategoryItemGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DownloadIconView) bindings[6]
            , (ExposureFrameLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (HwTextView) bindings[3]
            , (HwImageView) bindings[5]
            , (HwTextView) bindings[2]
            );
        this.rootFrameLayout = (FrameLayout) bindings[0];
        // Clears the root's view tag, which mapBindings has already read. setRootTag then records
        // this binding on the root so a later lookup from the view finds it.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, so one bit is enough here.
                // requestRebind schedules executeBindings to run later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value is not stored, and true is returned for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only marks the binding clean, so hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
