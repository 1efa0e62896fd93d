/*
 * Binds the recycler card layout. It finds four views by id and the root by its binding tag, then
 * keeps them as fields for callers to drive. No expression reads the view model, so setting it
 * only stores a reference and changes no view, and executeBindings only clears the dirty flags.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.RecommendCardManager;

public class ViewRCardRecyclerBindingImpl extends ViewRCardRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view id maps to its slot in the bindings array that mapBindings fills; slot 0 is
        // the root, which is found by its tag.
        sViewsWithIds.put(R.id.requestProcess, 1);
        sViewsWithIds.put(R.id.loadProcessBar, 2);
        sViewsWithIds.put(R.id.edgesceneload_txt, 3);
        sViewsWithIds.put(R.id.rv_card_root, 4);
    }

    public ViewRCardRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewRCardRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (HwTextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (HwProgressBar) bindings[2]
            , (LinearLayout) bindings[1]
            , (HwRecyclerView) bindings[4]
        );
        this.llCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only makes hasPendingBindings report true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the view model; any other id, including 1, is rejected.
        if (2 == variableId) {
            setViewModel((RecommendCardManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RecommendCardManager ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
