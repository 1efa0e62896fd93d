/*
 * Concrete binding for kk_layout_card_service. It places six views into array slots and wraps the
 * stub in a ViewStubProxy linked back to this binding. The layout has no expressions of its own,
 * so executeBindings only clears the dirty flag. It then runs pending bindings on the stub's child
 * binding once one exists. setVariable reports every id as handled while storing nothing.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.widget.MainRecyclerView;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class KkLayoutCardServiceBindingImpl extends KkLayoutCardServiceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 5 are found by view id. The root in slot 0 is found through its tag, which
        // the constructor clears.
        sparseIntArray.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.ll_toolbar_container, 2);
        sViewsWithIds.put(R.id.tv_category_name, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.network_notice_view, 5);
    }

    public KkLayoutCardServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the length of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private KkLayoutCardServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 must be a ViewStub, since it is cast before being wrapped in the proxy.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ConstraintLayout) bindings[0], (LinearLayout) bindings[2], new ViewStubProxy((ViewStub) bindings[5]), (MainRecyclerView) bindings[4], (HwTextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.layoutParent.setTag(null);
        // Links the proxy to this binding, which the proxy uses when the stub inflates to produce
        // the child binding read in executeBindings.
        this.networkNoticeView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and it means a pass is pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The child binding is null until the stub has been inflated, so nothing is forwarded
        // before then.
        ViewDataBinding childBinding = this.networkNoticeView.getBinding();
        if (childBinding != null) {
            ViewDataBinding.executeBindingsOn(childBinding);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, including ids this layout does not declare, and the value is
        // dropped.
        return true;
    }
}
