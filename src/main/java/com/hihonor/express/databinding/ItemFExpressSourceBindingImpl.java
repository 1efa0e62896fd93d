/*
 * Binds a source list item, exposing its root layout and its icon and name views as fields without
 * writing any values into them. The view model setter only stores its argument, and
 * executeBindings only clears the dirty flags, so the views keep whatever the layout gave them.
 * The flags exist only so hasPendingBindings reports true until the first pass has run.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.viewmodel.MyPhoneViewModel;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * The Binding.
 *
 */
public class ItemFExpressSourceBindingImpl extends ItemFExpressSourceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 and 2 hold the icon and the name view found by id; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.express_item_icon, 1);
        sViewsWithIds.put(R.id.expressServiceName, 2);
    }

    /**
     * The M dirty flags.
     */
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new Item f express source binding.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public ItemFExpressSourceBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFExpressSourceBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Zero observed-field slots: nothing here is registered for change callbacks, which is why
        // onFieldChange returns false for every slot.
        super(bindingComponent, root, 0
                , (HwImageView) bindings[1]
                , (HwTextView) bindings[2]
                , (LinearLayout) bindings[0]);
        this.rlMyPhoneItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only flag bit this binding sets; it keeps hasPendingBindings true
            // until executeBindings resets it.
            mDirtyFlags = 2;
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
        // Any other id is rejected by returning false, with no field changed.
        if (7864324 == variableId) {
            setMyPhoneViewModel((MyPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets my phone view model.
     *
     * @param MyPhoneViewModel the my phone view model
     */
    @Override
    public void setMyPhoneViewModel(@Nullable MyPhoneViewModel MyPhoneViewModel) {
        // No dirty bit is set and no rebind is requested, because no view reads this model.
        this.mMyPhoneViewModel = MyPhoneViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
