/*
 * Concrete binding for the mixed-module layout that only locates views. The constructor maps them
 * into a ten-slot array through sViewsWithIds and hands them to the base class. With no variables
 * or expressions, setVariable, onFieldChange and executeBindings do no view work. The dirty flag
 * only records whether a pass is still scheduled.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.widget.recycleview.PullDown2EnlargeRecycleView;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class ActivityKkMixedModuleBindingImpl extends ActivityKkMixedModuleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine id-to-slot entries, with slot 0 for the root, give the array size of 10 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_kk_mix_content, 1);
        sViewsWithIds.put(R.id.notice_view, 2);
        sViewsWithIds.put(R.id.ll_toolbar_container, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.bt_container, 6);
        sViewsWithIds.put(R.id.button_gradient, 7);
        sViewsWithIds.put(R.id.bt_background, 8);
        sViewsWithIds.put(R.id.bt_explore, 9);
    }

    private long mDirtyFlags = -1L;
    public ActivityKkMixedModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityKkMixedModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; e.g. btBackground
        // is the first argument but lives in slot 8.
        super(bindingComponent, root, 0, (FrameLayout) bindings[8], (LinearLayout) bindings[6], (HwButton) bindings[9], (View) bindings[7], (HwImageView) bindings[4], (LinearLayout) bindings[3], (NoticeView) bindings[2], (FrameLayout) bindings[0], (PullDown2EnlargeRecycleView) bindings[1], (HwTextView) bindings[5]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With nothing to bind, one bit is enough to mark the single pending pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
