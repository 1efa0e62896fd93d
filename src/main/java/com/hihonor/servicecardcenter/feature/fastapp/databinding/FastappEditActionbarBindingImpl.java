/*
 * Maps the inflated action bar views into the base fields, installs two click listeners, and
 * routes each click to whichever action bar listener is current at click time. mDirtyFlags records
 * pending work: 0x1 marks a new listener and 0x4 a full refresh. executeBindings copies and clears
 * the flags under the object lock, and only the 0x4 bit has an effect, so listeners are attached
 * on the first rebind after construction or invalidateAll. The edit view model is only stored and
 * never marks anything dirty.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.extensions.R;

import unnamed.ClickCallbackListener;
import unnamed.OnActionBarClickListener;
import unnamed.FastAppEditViewModel;

/**
 * Wires the cancel and confirm areas to the actionbar's onActionBarCancel and onActionBarConfirm, using click source
 * ids 1 and 2.
 */
public class FastappEditActionbarBindingImpl extends FastappEditActionbarBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps id-only views to slots 3 and 4 of the bindings array; slots 0 to 2 are the tagged
        // views that mapBindings finds on its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.hihonor.servicecenter.feature_fastapp.R.id.relativeSearch_horizontal, 4);
    }

    /**
     * Both callbacks are created once in the constructor and reused on every rebind, so the views
     * keep the same listener objects.
     */
    private final android.view.View.OnClickListener mCallback5;

    private final android.view.View.OnClickListener mCallback4;

    /**
     * Starts with all bits set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FastappEditActionbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root at 0, the cancel and confirm areas at 1 and 2, and
        // the id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FastappEditActionbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views.
        this.cancelAction.setTag(null);
        this.confirmButton.setTag(null);
        this.rlTopView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallbackListener(this, 2);
        mCallback4 = new ClickCallbackListener(this, 1);
        // Schedules the first rebind, which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so any pending 0x1 is dropped and only the
            // listener-attaching bit remains.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: just after setActionbar, before the rebind runs, the flags are 0x1, so this
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8192000 selects the action bar listener and 8192003 the edit view model. Any other id
        // returns false without touching state.
        if (8192000 == variableId) {
            setActionbar((OnActionBarClickListener) variable);
        } else if (8192003 == variableId) {
            setEditViewModel((FastAppEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionbar(@Nullable OnActionBarClickListener Actionbar) {
        this.mActionbar = Actionbar;
        synchronized (this) {
            // Sets 0x1 and notifies property 8192000, but no binding step depends on 0x1; click
            // handlers read mActionbar when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192000);
        super.requestRebind();
    }

    @Override
    public void setEditViewModel(@Nullable FastAppEditViewModel ViewModel) {
        // Only stores the model: no dirty bit, no notification and no rebind.
        this.mEditViewModel = ViewModel;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a change arriving during this method
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags of 0x1 alone, as after setActionbar, nothing runs here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelAction.setOnClickListener(mCallback4);
            this.confirmButton.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        OnActionBarClickListener actionBar = mActionbar;
        // actionBar != null
        boolean actionBarJavaLangObjectNull = false;
        switch (sourceId) {
            case 1: {
                // A null listener turns the click into a no-op. The check runs on every click, so
                // a listener set later is used without a rebind.
                actionBarJavaLangObjectNull = (actionBar) != (null);
                if (actionBarJavaLangObjectNull) {
                    actionBar.onActionBarCancel(callbackArg_0);
                }
                break;
            }
            case 2: {
                actionBarJavaLangObjectNull = (actionBar) != (null);
                if (actionBarJavaLangObjectNull) {
                    actionBar.onActionBarConfirm(callbackArg_0);
                }
                break;
            }
        }
    }
}
