/*
 * Concrete binding for category_item_list_ag_top. It collects the nine views by id, hands them to
 * the abstract parent and tracks pending work in one dirty-flag word. The layout has no variables
 * or observed fields. So setVariable keeps nothing, onFieldChange never reports a change and
 * executeBindings just resets the flag. The constructor tags the root with this binding and then
 * calls invalidateAll, which sets the flag and requests the first rebind.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_mainpage.R;

public class CategoryItemListAgTopBindingImpl extends CategoryItemListAgTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: the layout has no included layouts.
        sIncludes = null;
        // Gives each view id its slot in the array from mapBindings. Slot 0 is the root, so these
        // eight ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.efl_icon_container, 1);
        sViewsWithIds.put(R.id.item_ag_monitor_view, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.btn_open, 4);
        sViewsWithIds.put(R.id.ll_text_container, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
    }

    public CategoryItemListAgTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, one root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CategoryItemListAgTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. tvDesc gets
        // slot 7, tvTitle slot 6 and viewDivider slot 8, while itemContainer takes the root from
        // slot 0. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.hwprogressbutton.widget.HwProgressButton) bindings[4]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout) bindings[1]
            , (com.hihonor.hos.api.operation.views.MonitorView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[7]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clearing the root's tag first lets setRootTag store this binding there, so the root view
        // leads back to it.
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero word means a rebind is pending; this layout only ever sets bit 1.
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
        // Every id is accepted and ignored, as there are no layout variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so resetting the flag ends the rebind and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
