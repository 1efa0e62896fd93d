/*
 * Implements the bind-phone binding. The layout's views are mapped into a 12-slot array, either by
 * id or by tag, and handed to the abstract base. Two click listeners are wired to the bind and
 * verification-error buttons. mDirtyFlags, guarded by synchronized(this), records what must be
 * rebound; executeBindings attaches the listeners only when the full-rebind bit is set. Clicks
 * reach _internalCallbackOnClick with source id 1 or 2. The bind click checks for double taps and
 * network, then sets isLoading and starts the bind request on the IO dispatcher; the error click
 * shows a verification error toast.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.NetworkUtils;
import com.hihonor.servicecore.utils.ToastUtils;

import unnamed.AppContext;
import unnamed.BindPhoneBlock;
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.BindPhoneViewModel;
import androidx.databinding.DataBindingComponent;
import unnamed.CallbackClickListener;
import unnamed.DoubleClickUtils;
import unnamed.IntHolder;
import unnamed.LoginManager;
import unnamed.LoginStateCallback;
import unnamed.ObjectHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements CallbackClickListener.Callback2 {

    /**
     * No included layouts are declared here, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0, 1 and 2 (the root and the two
        // buttons) are absent and are filled by tag instead; their tags are reset in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_bind_toolbar, 3);
        sViewsWithIds.put(R.id.tv_quick_bind_context, 4);
        sViewsWithIds.put(R.id.tl_phone_num, 5);
        sViewsWithIds.put(R.id.ed_bind_phone, 6);
        sViewsWithIds.put(R.id.iv_quick_bind_list, 7);
        sViewsWithIds.put(R.id.btn_quick_bind_list, 8);
        sViewsWithIds.put(R.id.tl_verification, 9);
        sViewsWithIds.put(R.id.ed_verification, 10);
        sViewsWithIds.put(R.id.btn_get_verification, 11);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind. The initial -1 has every bit set,
     * so the binding starts dirty.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 to 11; 11 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable local fields, matching onFieldChange, which tracks
        // nothing. The slot indices below follow the base constructor's parameter order, not the
        // id map's order.
        super(bindingComponent, root, 0
            , (com.hihonor.android.widget.HwToolbar) bindings[3]
            , (com.hihonor.uikit.hwbutton.widget.HwButton) bindings[11]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[8]
            , (com.hihonor.uikit.hwbutton.widget.HwButton) bindings[1]
            , (com.hihonor.uikit.hwbutton.widget.HwButton) bindings[2]
            , (com.hihonor.uikit.phone.hwedittext.widget.HwEditText) bindings[6]
            , (com.hihonor.uikit.phone.hwedittext.widget.HwEditText) bindings[10]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[7]
            , (com.hihonor.uikit.phone.hwedittext.widget.HwErrorTipTextLayout) bindings[5]
            , (com.hihonor.uikit.phone.hwedittext.widget.HwErrorTipTextLayout) bindings[9]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[4]
            );
        // The root and both buttons are found by tag; their tags are reset to null once mapping is
        // done.
        this.btnVerificationBindPhone.setTag(null);
        this.btnVerificationError.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback17 = new CallbackClickListener(this, 1);
        // Source ids 1 (mCallback17) and 2 (this one) are how _internalCallbackOnClick tells the
        // bind-phone and verification-error buttons apart.
        mCallback18 = new CallbackClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means bindings are pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7798785 is the only variable id accepted, the same id notified in setBindViewModel. Any
        // other id sets nothing and returns false.
        if (7798785 == variableId) {
            setBindViewModel((BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindViewModel(@Nullable BindPhoneViewModel BindViewModel) {
        this.mBindViewModel = BindViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; a new view model changes no view and is
            // only read when a click reads mBindViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7798785);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so bits set while binding runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the flags are 0x2 and the listeners are set. After
        // setBindViewModel alone they are 0x1, and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnVerificationBindPhone.setOnClickListener(mCallback17);
            this.btnVerificationError.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the bind-phone button (mCallback17) and case 2 is the verification-error
        // button (mCallback18); other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // bindViewModel
                BindPhoneViewModel bindViewModel = mBindViewModel;
                // bindViewModel != null
                boolean bindViewModelJavaLangObjectNull = false;

                // mBindViewModel is read once into a local, so the whole click uses one instance.
                // Clicks before a view model is set do nothing.
                bindViewModelJavaLangObjectNull = (bindViewModel) != (null);
                if (bindViewModelJavaLangObjectNull) {
                    LogUtils.Companion logger = LogUtils.Companion;
                    logger.d("bindPhone");
                    DoubleClickUtils doubleClickUtils = DoubleClickUtils.INSTANCE;
                    // A tap judged a double click by DoubleClickUtils is only logged.
                    if (DoubleClickUtils.isDoubleClick(callbackArg_0)) {
                        logger.d("bindPhone click isDoubleClick");
                    } else {
                        // The message starts as an empty string and the code as -1. Both holders
                        // are passed, with the view model and the clicked view, into the
                        // background block.
                        ObjectHolder resultMessage = new ObjectHolder<>();
                        resultMessage.value = "";
                        IntHolder resultCode = new IntHolder();
                        resultCode.value = -1;
                        // When offline no request starts; instead a LoginStateCallback is
                        // dispatched through LoginManager and isLoading is left unchanged.
                        if (!NetworkUtils.INSTANCE.isNetworkConnected(AppContext.getGlobalContext())) {
                            logger.d("network connect fail");
                            LoginStateCallback loginStateCallback = LoginStateCallback.INSTANCE;
                            LoginManager.INSTANCE.dispatchCallback(loginStateCallback);
                        } else {
                            // isLoading is set on the click's thread before the work moves to the
                            // IO dispatcher. The handler returns without waiting for the
                            // coroutine.
                            bindViewModel.isLoading.setValue(Boolean.TRUE);
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                    new BindPhoneBlock(bindViewModel, resultMessage, resultCode, callbackArg_0, null));
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // bindViewModel
                BindPhoneViewModel bindViewModel = mBindViewModel;
                // bindViewModel != null
                boolean bindViewModelJavaLangObjectNull = false;

                bindViewModelJavaLangObjectNull = (bindViewModel) != (null);
                if (bindViewModelJavaLangObjectNull) {
                    DoubleClickUtils doubleClickUtils = DoubleClickUtils.INSTANCE;
                    // Double clicks are ignored silently here, unlike case 1, which logs them.
                    if (!DoubleClickUtils.isDoubleClick(callbackArg_0)) {
                        ToastUtils toastUtils = ToastUtils.INSTANCE;
                        Context context = AppContext.getGlobalContext();
                        // The message text comes from the app's global context, and 0 is passed as
                        // showMessage's third argument.
                        String message = AppContext.getGlobalContext().getString(R.string.express_toast_verification_error_content);
                        toastUtils.showMessage(context, message, 0);
                    }
                }
                break;
            }
        }
    }
}
