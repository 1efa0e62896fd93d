/*
 * Concrete binding for home_page_ad_card_item_layout with no variables. A static table gives the
 * six inner views slots 1 to 6. mapBindings fills a seven-slot array with the root
 * ExposureRelativeLayout in slot 0, and the private constructor casts each slot for the parent.
 * The dirty flag only marks a pending rebind; executeBindings clears it and updates no view.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_mainpage.R;

public class HomePageAdCardItemLayoutBindingImpl extends HomePageAdCardItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are array slots and must stay below the count of 7 passed to mapBindings. Slot 0
        // is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.monitor_view, 1);
        sViewsWithIds.put(R.id.card_view_layout, 2);
        sViewsWithIds.put(R.id.serviceName_layout, 3);
        sViewsWithIds.put(R.id.serviceName_text, 4);
        sViewsWithIds.put(R.id.btn_add_card, 5);
        sViewsWithIds.put(R.id.add_button, 6);
    }

    public HomePageAdCardItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomePageAdCardItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not the table. Slots 6 and 5 are addButton
        // and btnAddCard, 2 is the shadow layout, 0 the root, 1 the monitor view, and 3 and 4 the
        // service-name layout and text.
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[6]
            , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[5]
            , (com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout) bindings[2]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout) bindings[0]
            , (com.hihonor.hos.api.operation.views.MonitorView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[4]
            );
        // Clears the root's layout tag; setRootTag then stores this binding on the root view.
        this.itemCardLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind. hasPendingBindings stays true until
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
    /**
     * The field initializer runs before the constructor body, so this all-ones value lasts only
     * until invalidateAll sets 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
