/*
 * Binds the unbind-phone screen layout to an UnbindPhoneViewModel and fills one text view from it.
 * The constructor finds the views through mapBindings and the static id-to-slot table, then calls
 * invalidateAll so that a first binding pass is queued. setUnbindViewModel and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits in one locked step. If either bit is set, it reads the phone number from the
 * view model and writes the string returned by hidePhone into tvUnbindPhone.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.R$id;
import com.hihonor.express.presentation.viewmodel.UnbindPhoneViewModel;

public class ActivityUnbindPhoneBindingImpl extends ActivityUnbindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are not
        // listed here; the private constructor reads them as the root layout and the phone text
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.activity_unbind_toolbar, 2);
        sViewsWithIds.put(R$id.unbind_root, 3);
        sViewsWithIds.put(R$id.rl_unbind_phone, 4);
        sViewsWithIds.put(R$id.iv_unbind_image, 5);
        sViewsWithIds.put(R$id.tv_unbind_context, 6);
        sViewsWithIds.put(R$id.btn_unbind, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout boundRoot;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityUnbindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7, which the private constructor casts to their view
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityUnbindPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0, (com.hihonor.express.ui.ExpressContainer) bindings[2]
                , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[7]
                , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[6]
                , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
        );
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping, before setRootTag
        // stores this binding on the root.
        this.boundRoot.setTag(null);
        this.tvUnbindPhone.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the text even if no view model has been
        // set. With a null view model, the text is set to null.
        invalidateAll();
    }

    /**
     * 设置viewModel
     *
     * @param unbindViewModel 参数
     */
    @Override
    public void setUnbindViewModel(@Nullable UnbindPhoneViewModel unbindViewModel) {
        this.mUnbindViewModel = unbindViewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed. OR-ing keeps any bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable matches, so observers of this binding see the
        // change.
        notifyPropertyChanged(7864327);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (7864327 == variableId) {
            setUnbindViewModel((UnbindPhoneViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        synchronized(this) {
                // Assigning rather than OR-ing replaces a pending 0x1 bit. Both bits fall under
                // the 0x3 mask in executeBindings, so the text is still rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits, which queue another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String phone = null;
        java.lang.String phoneString = null;
        com.hihonor.express.presentation.viewmodel.UnbindPhoneViewModel unbindViewModel = mUnbindViewModel;

        // The 0x3 mask accepts either bit. After construction the flags are 0x2, and after
        // setUnbindViewModel alone they are 0x1; both give a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {
                if (unbindViewModel != null) {
                    // read unbindViewModel.phoneNumber
                    phone = unbindViewModel.getPhoneNumber();
                }

                    // read unbindViewModel.hidePhone(PhoneNumber)
                if (unbindViewModel != null) {
                    // If the view model is null, phoneString stays null and setText receives null.
                    phoneString = unbindViewModel.hidePhone(phone);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnbindPhone, phoneString);
        }
    }
}
