/*
 * Binds a home-page card layout that has no bound variables. The id table assigns five inner views
 * to slots 1 to 5, mapBindings fills a six-slot array from the view tree, and the private
 * constructor passes the slots to the parent's view fields. Its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_mainpage.R;

/**
 * 首页 默认卡片 样式
 */
public class HomePageDefaultCardItemLayoutBindingImpl extends HomePageDefaultCardItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the inner views; slot 0 is left out because it holds the root
     * ExposureRelativeLayout, which the constructor reads back as bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_layout, 1);
        sViewsWithIds.put(R.id.serviceName_layout, 2);
        sViewsWithIds.put(R.id.serviceName_text, 3);
        sViewsWithIds.put(R.id.btn_add_card, 4);
        sViewsWithIds.put(R.id.add_button, 5);
    }

    public HomePageDefaultCardItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size, one slot for the root plus the five table entries, so it must
        // grow with the table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomePageDefaultCardItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[5]
            , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[4]
            , (com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout) bindings[1]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on it, then invalidateAll
        // marks the binding dirty so that a first pass is requested.
        this.itemCardLayout.setTag(null);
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
