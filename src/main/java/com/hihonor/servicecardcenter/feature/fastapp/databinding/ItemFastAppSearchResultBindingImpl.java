/*
 * Concrete binding for the search result item that finds six id'd views and the root in one pass
 * over the view tree and hands them to the abstract superclass. It binds no data. mDirtyFlags only
 * tracks whether a rebind was requested, and executeBindings just clears it.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class ItemFastAppSearchResultBindingImpl extends ItemFastAppSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks the binding dirty until invalidateAll sets it to 1 at the end of construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings, with slot 0 as the root. The private
        // constructor reads bindings[1] as the divider, [2] as the button, [3] as the description
        // row, [4] as the exposure frame, [5] as the icon and [6] as the name.
        sViewsWithIds.put(R.id.v_divider, 1);
        sViewsWithIds.put(R.id.bt_open, 2);
        sViewsWithIds.put(R.id.ll_desc_root, 3);
        sViewsWithIds.put(R.id.exposure_icon_root, 4);
        sViewsWithIds.put(R.id.iv_service_icon, 5);
        sViewsWithIds.put(R.id.tv_service_name, 6);
    }

    public ItemFastAppSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemFastAppSearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // btOpen comes first but is read from slot 2.
        super(bindingComponent, root, 0
            , (HwButton) bindings[2]
            , (ExposureFrameLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (HwImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (HwTextView) bindings[6]
            , (View) bindings[1]
        );
        this.itemRoot.setTag(null);
        // Registers this binding on the root so bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;

        return variableSet;
    }
}
