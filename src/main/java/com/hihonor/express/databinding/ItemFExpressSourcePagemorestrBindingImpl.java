/*
 * Binds an item layout with two mapped views, a root RelativeLayout and a text view, to an
 * optional MyPhoneViewModel, but pushes no data into either view. The constructor maps the views,
 * hands them to the parent binding and marks everything dirty; executeBindings then only clears
 * the dirty state, since no expression reads the model.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;

public class ItemFExpressSourcePagemorestrBindingImpl extends ItemFExpressSourcePagemorestrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The text view is found by id and stored at slot 1; slot 0 is the root, which gives the
        // two slots requested in mapBindings.
        sViewsWithIds.put(R.id.expressServiceName, 1);
    }

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x2;
     * any non-zero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    public ItemFExpressSourcePagemorestrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemFExpressSourcePagemorestrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
        );
        this.rlMyPhoneItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the variable id 7864324 is accepted; any other id returns false so the caller knows
        // this binding ignored it.
        if (7864324 == variableId) {
            setMyPhoneViewModel((com.hihonor.express.presentation.viewmodel.MyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyPhoneViewModel(@Nullable com.hihonor.express.presentation.viewmodel.MyPhoneViewModel MyPhoneViewModel) {
        // Only stores the reference: no dirty bit is set, no observer is notified and no rebind is
        // requested.
        this.mMyPhoneViewModel = MyPhoneViewModel;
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
}
