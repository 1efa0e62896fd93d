/*
 * Locates the layout's fifteen views by slot and hands them to the abstract binding. It also
 * creates two click listeners that report back to _internalCallbackOnClick with source ids 1 and
 * 2. executeBindings attaches those listeners only when the full-invalidation bit is set. Clicks
 * read the current view model at click time, so swapping the model needs no rebind of the buttons.
 */
package com.hihonor.express.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.express.R$id;

import unnamed.CallbackClickListener;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements CallbackClickListener.Callback2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 3–14. Slots 0–2 (the root LinearLayout and the two
        // verification buttons) are found through tags instead, and all fifteen slots fit the
        // count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.activity_bind_toolbar, 3);
        sViewsWithIds.put(R$id.express_rl_phone_title, 4);
        sViewsWithIds.put(R$id.tv_quick_bind_context, 5);
        sViewsWithIds.put(R$id.express_card_list, 6);
        sViewsWithIds.put(R$id.tl_phone_num, 7);
        sViewsWithIds.put(R$id.ed_bind_phone, 8);
        sViewsWithIds.put(R$id.iv_quick_bind_list, 9);
        sViewsWithIds.put(R$id.btn_quick_bind_list, 10);
        sViewsWithIds.put(R$id.tl_verification, 11);
        sViewsWithIds.put(R$id.ed_verification, 12);
        sViewsWithIds.put(R$id.btn_get_verification, 13);
        sViewsWithIds.put(R$id.express_fl_phone, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;

    public ActivityBindPhoneBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must be one more than the highest slot index used in the constructor below,
        // or the casts index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.hihonor.express.ui.ExpressContainer) bindings[3]
            , (com.hihonor.uikit.hwbutton.widget.HwButton) bindings[13]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[10]
            , (com.hihonor.uikit.hwbutton.widget.HwButton) bindings[1]
            , (com.hihonor.uikit.hwbutton.widget.HwButton) bindings[2]
            , (com.hihonor.uikit.phone.hwedittext.widget.HwEditText) bindings[8]
            , (com.hihonor.uikit.phone.hwedittext.widget.HwEditText) bindings[12]
            , (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout) bindings[4]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[9]
            , (com.hihonor.uikit.phone.hwedittext.widget.HwErrorTipTextLayout) bindings[7]
            , (com.hihonor.uikit.phone.hwedittext.widget.HwErrorTipTextLayout) bindings[11]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[5]
            );
        // Tags were needed only to locate these views during mapping, so they are cleared
        // afterwards.
        this.btnVerificationBindPhone.setTag(null);
        this.btnVerificationError.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new CallbackClickListener(this, 1);
        mCallback18 = new CallbackClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending view-model bit (0x1) is replaced by the
                // full-invalidation bit (0x2).
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller the variable does not belong to
        // this layout.
        if (7864322 == variableId) {
            setBindViewModel((com.hihonor.express.presentation.viewmodel.BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindViewModel(@Nullable com.hihonor.express.presentation.viewmodel.BindPhoneViewModel BindViewModel) {
        this.mBindViewModel = BindViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, which executeBindings never tests. A new model therefore
            // changes no views; it is picked up when a button is next clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7864322);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change made while bindings run
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnVerificationBindPhone.setOnClickListener(mCallback17);
            this.btnVerificationError.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model once into a local so that null handling and dispatch use the same
        // instance; with no model, the click is ignored.
        com.hihonor.express.presentation.viewmodel.BindPhoneViewModel bindViewModel = mBindViewModel;
        // bindViewModel != null
        boolean bindViewModelJavaLangObjectNull = false;



        bindViewModelJavaLangObjectNull = (bindViewModel) != (null);
        if (bindViewModelJavaLangObjectNull) {




            // Example: tapping btnVerificationBindPhone fires the listener created with id 1,
            // which reaches case 1 and calls bindPhone with the tapped view.
            switch(sourceId) {
                case 2: {
                    bindViewModel.toastVerificationError(callbackArg_0);
                    break;
                }
                case 1: {
                    bindViewModel.bindPhone(callbackArg_0);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
