/*
 * Concrete binding for the single-list item. It finds the root ConstraintLayout and eight
 * id-mapped views, and passes them to the base class in parameter order. A UniformModel arrives
 * through setService, or through setVariable with the matching id, and is kept in mService.
 * executeBindings only clears the dirty flags and writes nothing to the views, so the model is
 * available to code that calls getService.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class ItemKkSingleListBindingImpl extends ItemKkSingleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.exposure_layout, 1);
        sViewsWithIds.put(R.id.iv_service_icon, 2);
        sViewsWithIds.put(R.id.v_divider, 3);
        sViewsWithIds.put(R.id.bt_open, 4);
        sViewsWithIds.put(R.id.ll_desc_root, 5);
        sViewsWithIds.put(R.id.tv_service_name, 6);
        sViewsWithIds.put(R.id.tv_leaf_category_name, 7);
        sViewsWithIds.put(R.id.tv_brandName_brief, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, but the constructor's call to invalidateAll sets it to 2 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemKkSingleListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A count of 9 is the root plus the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private ItemKkSingleListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor order, not slot order. For example, slot 4, the
        // button, is passed first; slot 8, the brand text, is passed fifth; and slot 3, the
        // divider, is passed last.
        super(bindingComponent, root, 0, (HwButton) bindings[4], (ExposureFrameLayout) bindings[1],
                (HwImageView) bindings[2], (LinearLayout) bindings[5],
                (HwTextView) bindings[8],
                (HwTextView) bindings[7], (HwTextView) bindings[6], (View) bindings[3]);
        // The root is kept privately and is not exposed as a public field.
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than this one is rejected with false, and the model stays as it was.
        if (7208965 == variableId) {
            setService((UniformModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setService(@Nullable UniformModel service) {
        this.mService = service;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole pass, so hasPendingBindings returns false
            // afterwards.
            this.mDirtyFlags = 0;
        }
    }
}
