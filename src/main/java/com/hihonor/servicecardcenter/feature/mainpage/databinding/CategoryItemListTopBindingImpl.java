/*
 * Concrete binding for category_item_list_top with no variables or expressions. mapBindings fills
 * a ten-slot array from the view tree, and the private constructor forwards the slots to the base
 * class. The dirty-flag word then only records whether a rebind is pending.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.servicecore.iconview.view.DownloadIconView;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class CategoryItemListTopBindingImpl extends CategoryItemListTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the bindings array. The root container takes slot 0, so nine ids plus
        // the root give the size 10 passed to mapBindings.
        sViewsWithIds.put(R.id.efl_icon_container, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.download_icon, 3);
        sViewsWithIds.put(R.id.btn_open, 4);
        sViewsWithIds.put(R.id.ll_text_container, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_category, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
    }

    public CategoryItemListTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CategoryItemListTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order: for example, view_divider maps to slot 9,
        // which is cast to View and passed last as viewDivider.
        super(bindingComponent, root, 0
            , (HwButton) bindings[4]
            , (DownloadIconView) bindings[3]
            , (ExposureFrameLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (HwImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (HwTextView) bindings[7]
            , (HwTextView) bindings[8]
            , (HwTextView) bindings[6]
            , (View) bindings[9]
            );
        this.itemContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return variableSet;
    }

    /**
     * No observable fields are registered, since the local field count is 0, so no field change
     * ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind just resets the flag to zero under the same lock
     * invalidateAll uses.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
