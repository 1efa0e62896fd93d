/*
 * Concrete binding for category_item_material_hor with no variables or expressions. The public
 * constructor lets mapBindings collect the views into an eight-slot array, and the private one
 * forwards them to the base class. A dirty-flag word then tracks only whether a rebind is pending,
 * and executeBindings clears it.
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

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.servicecore.iconview.view.DownloadIconView;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class CategoryItemMaterialHorBindingImpl extends CategoryItemMaterialHorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven ids fill slots 1 to 7; slot 0 holds the root LinearLayout, hence the array size 8.
        sViewsWithIds.put(R.id.ecl_material_container, 1);
        sViewsWithIds.put(R.id.iv_material, 2);
        sViewsWithIds.put(R.id.download_icon, 3);
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.service_name, 6);
        sViewsWithIds.put(R.id.service_category, 7);
    }

    public CategoryItemMaterialHorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryItemMaterialHorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor: content_container maps to slot 4,
        // which becomes the first view argument, contentContainer.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (DownloadIconView) bindings[3]
            , (ExposureConstraintLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (HwImageView) bindings[5]
            , (HwImageView) bindings[2]
            , (HwTextView) bindings[7]
            , (HwTextView) bindings[6]
            );
        // Clears the root's tag and attaches this binding to the root with setRootTag. It then
        // invalidates so the first rebind is scheduled.
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, from construction until executeBindings next runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing, since the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
