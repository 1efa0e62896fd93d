/*
 * Binds the quick-bind-phone layout to a QuickBindPhoneViewModel. Setting the view model marks bit
 * 0x1 and requests a rebind. executeBindings then shows the masked phone number from hidePhone
 * and, on a full rebind, attaches two click listeners. Clicks from the button and from the "bind
 * other" text come back through _internalCallbackOnClick with source ids 1 and 2 and call the
 * matching view model method. Nothing is observed, so onFieldChange never triggers a rebind.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.viewmodel.QuickBindPhoneViewModel;
import com.hihonor.express.ui.ExpressContainer;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.dorbebex.noticeview.NoticeView;

import unnamed.CallbackClickListener;

public class ActivityQuickBindPhoneBindingImpl extends ActivityQuickBindPhoneBinding implements CallbackClickListener.Callback2 {
    /**
     * No included layouts, so mapBindings gets a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that have no bound expressions to slots 4 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Attached to btnQuickBindPhone and forwards source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * Attached to tvBindOtherPhone and forwards source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    // 0x1: quickBindViewModel, 0x2: rebind all
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout at slot 0, held only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.activity_quick_bind_toolbar, 4);
        sViewsWithIds.put(R.id.rl_quick_bind, 5);
        sViewsWithIds.put(R.id.ll_quick_bind_view, 6);
        sViewsWithIds.put(R.id.iv_quick_bind_image, 7);
        sViewsWithIds.put(R.id.tv_quick_bind_context, 8);
        sViewsWithIds.put(R.id.nv_quick_bind, 9);
    }

    public ActivityQuickBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slots 0 to 3 are the tagged views and slots 4 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityQuickBindPhoneBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A field count of 0 means nothing is observed. Slot 2 is the button, slot 3 the "bind
        // other" text, and slot 1 the phone text.
        super(
                bindingComponent,
                root,
                0,
                (ExpressContainer) bindings[4],
                (HwButton) bindings[2],
                (HwImageView) bindings[7],
                (HwColumnLinearLayout) bindings[6],
                (NoticeView) bindings[9],
                (RelativeLayout) bindings[5],
                (HwTextView) bindings[3],
                (HwTextView) bindings[8],
                (HwTextView) bindings[1]
        );
        // Clears the tags that mapBindings used to locate these views.
        btnQuickBindPhone.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        tvBindOtherPhone.setTag(null);
        tvQuickBindPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new CallbackClickListener(this, 1);
        mCallback13 = new CallbackClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is included in both masks that executeBindings tests, so it alone triggers every
            // update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No nested bindings exist, so the local flags alone decide whether work is pending.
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
        // Only this one variable id is accepted; any other id returns false.
        if (7864326 == variableId) {
            setQuickBindViewModel((QuickBindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuickBindViewModel(@Nullable QuickBindPhoneViewModel quickBindViewModel) {
        // The field is written before the flag so the next executeBindings sees the new view
        // model.
        this.mQuickBindViewModel = quickBindViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7864326);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are registered, so no change callback ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock so that a setter call during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quickBindViewModelGetPhoneNumber = null;
        com.hihonor.express.presentation.viewmodel.QuickBindPhoneViewModel quickBindViewModel = mQuickBindViewModel;
        java.lang.String quickBindViewModelHidePhoneQuickBindViewModelGetPhoneNumber = null;

        // Mask 0x3 is view model set (0x1) or rebind all (0x2). The raw number is read first and
        // then passed to hidePhone, so only the masked form is displayed. A later change to the
        // number is not shown until the view model is set again or everything is invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                if (quickBindViewModel != null) {
                    // read quickBindViewModel.getPhoneNumber()
                    quickBindViewModelGetPhoneNumber = quickBindViewModel.getPhoneNumber();
                }


                if (quickBindViewModel != null) {
                    // read quickBindViewModel.hidePhone(quickBindViewModel.getPhoneNumber())
                    quickBindViewModelHidePhoneQuickBindViewModelGetPhoneNumber = quickBindViewModel.hidePhone(quickBindViewModelGetPhoneNumber);
                }
        }
        // Only a full rebind attaches the two listeners, since they never change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnQuickBindPhone.setOnClickListener(mCallback12);
            this.tvBindOtherPhone.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is null when no view model is set, which clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuickBindPhone, quickBindViewModelHidePhoneQuickBindViewModelGetPhoneNumber);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // quickBindViewModel != null
        boolean quickBindViewModelJavaLangObjectNull = false;
        com.hihonor.express.presentation.viewmodel.QuickBindPhoneViewModel quickBindViewModel = mQuickBindViewModel;



        // Source id 1 runs quickBind and source id 2 runs jumpToBindOther. Any other id, or a null
        // view model, does nothing.
        switch(sourceId) {
            case 1: {

                quickBindViewModelJavaLangObjectNull = (quickBindViewModel) != (null);
                if (quickBindViewModelJavaLangObjectNull) {




                    quickBindViewModel.quickBind(view);
                }
                break;
            }
            case 2: {

                quickBindViewModelJavaLangObjectNull = (quickBindViewModel) != (null);
                if (quickBindViewModelJavaLangObjectNull) {




                    quickBindViewModel.jumpToBindOther(view);
                }
                break;
            }
        }
    }
}
