/*
 * Concrete binding for the express-source item: it maps the layout's three views into an array and
 * passes them to the base class. Dirty flags are kept only for the pending-binding cycle.
 * executeBindings clears them and writes nothing to any view, and setMyPhoneViewModel only stores
 * the reference, so no variable changes what is shown. Nothing is observed, since the base gets
 * zero observed fields and onFieldChange always returns false.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import androidx.databinding.DataBindingComponent;
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.MyPhoneViewModel;

public class ItemFExpressSourceBindingImpl extends ItemFExpressSourceBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the icon and name ids at slots 1 and 2; slot 0 holds the root row layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 2, set by invalidateAll, is the only bit any method here sets.
     */
    private long mDirtyFlags;

    public ItemFExpressSourceBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The -1 is replaced by bit 2 in invalidateAll, so hasPendingBindings reports true until the
     * first executeBindings runs.
     */
    private ItemFExpressSourceBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (HwImageView) objArr[1], (HwTextView) objArr[2], (LinearLayout) objArr[0]);
        this.mDirtyFlags = -1;
        this.rlMyPhoneItem.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.express_item_icon, 1);
        sViewsWithIds.put(R.id.expressServiceName, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Zeroing the flags ends the pending state; no view values are bound.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Accepts only id 7798787, whose value must be a MyPhoneViewModel or the cast throws. Any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        boolean alreadyDeleted = false;
        switch (i) {
            case 7798787:
                setMyPhoneViewModel((MyPhoneViewModel) obj);
                alreadyDeleted = true;
                break;
        }
        return alreadyDeleted;
    }

    /**
     * Sets no dirty bit, sends no notification and requests no rebind.
     */
    @Override
    public void setMyPhoneViewModel(MyPhoneViewModel myPhoneViewModel) {
        this.mMyPhoneViewModel = myPhoneViewModel;
    }

    /**
     * No observable is registered, so no field change is ever handled.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
