/*
 * Binds the quick-bind-phone screen's views to a QuickBindPhoneViewModel and handles its two click
 * actions. Setting the view model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits under the object lock, pushes the formatted
 * phone number into tvQuickBindPhone and, on a full refresh, attaches the two click listeners.
 * Those listeners call back into _internalCallbackOnClick with source id 1, which starts a quick
 * bind on the IO dispatcher when the network is up, or 2, which opens BindPhoneActivity. Both
 * click branches do nothing while no view model is set.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.BindPhoneActivity;
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.QuickBindPhoneViewModel;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.NetworkUtils;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Objects;

import unnamed.AppContext;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ClickFilter;
import unnamed.ExpressRouter;
import unnamed.CallbackClickListener;
import androidx.databinding.DataBindingComponent;
import unnamed.LoginStateCallback;
import unnamed.LoginManager;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import unnamed.QuickBindAction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class ActivityQuickBindPhoneBindingImpl extends ActivityQuickBindPhoneBinding implements CallbackClickListener.Callback2 {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 4 to 9 of the array that mapBindings fills; the constructor
     * casts each slot to a fixed view type, so ids, slots and casts must stay in step.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout from slot 0, kept so its binding tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * Listener for btnQuickBindPhone, created with source id 1.
     */
    private final View.OnClickListener mCallback12;
    /**
     * Listener for tvBindOtherPhone, created with source id 2.
     */
    private final View.OnClickListener mCallback13;
    /**
     * Bit 1 means the view model changed and bit 2 means a full refresh. The initial -1 sets every
     * bit, but the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * No observable fields are bound here, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only the view model's variable id; any other id returns false so the caller knows it
     * was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7798789 == variableId) {
            setQuickBindViewModel((QuickBindPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 1 and schedules a rebind, so the new text appears at the next
     * executeBindings rather than immediately.
     */
    @Override
    public void setQuickBindViewModel(QuickBindPhoneViewModel QuickBindViewModel) {
        this.mQuickBindViewModel = QuickBindViewModel;
        // The lock keeps this update from racing with executeBindings, which reads and clears the
        // same flags.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7798789);
        super.requestRebind();
    }

    /**
     * Taking and clearing the flags under the lock lets changes made during a pass set fresh bits
     * for the next one. Example: after construction the flags are 2, and setting the model ORs in
     * 1 to give 3, so one pass attaches both listeners and sets the text. A later setter call
     * gives only 1 and updates just the text.
     */
    @Override
    public void executeBindings() {
        String androidDataBindingOldQuickBindViewModelTvQuickBindPhoneandroidTextVar;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuickBindPhoneViewModel quickBindViewModel = this.mQuickBindViewModel;
        // The text is recomputed when either bit is set; with no view model it becomes null, which
        // clears the TextView.
        if ((3L & dirtyFlags) != 0) {
            String androidDataBindingOldQuickBindViewModelPhoneNumber = null;
            if (quickBindViewModel != null) {
                androidDataBindingOldQuickBindViewModelPhoneNumber = quickBindViewModel.phoneNumber;
            }
            androidDataBindingOldQuickBindViewModelTvQuickBindPhoneandroidTextVar = quickBindViewModel != null
                    ? quickBindViewModel.formatPhone(androidDataBindingOldQuickBindViewModelPhoneNumber) : null;
        } else {
            androidDataBindingOldQuickBindViewModelTvQuickBindPhoneandroidTextVar = null;
        }
        // Listeners are attached only on a full refresh (bit 2) because they do not depend on the
        // view model.
        if ((2L & dirtyFlags) != 0) {
            this.btnQuickBindPhone.setOnClickListener(this.mCallback12);
            this.tvBindOtherPhone.setOnClickListener(this.mCallback13);
        }
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuickBindPhone, androidDataBindingOldQuickBindViewModelTvQuickBindPhoneandroidTextVar);
        }
    }

    /**
     * Fills a 10-slot array: slots 4 to 9 come from the ids in sViewsWithIds, and the remaining
     * slots come from the layout's binding tags.
     */
    public ActivityQuickBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityQuickBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The argument order fixes which slot feeds which field: slot 1 is tvQuickBindPhone, 2 is
        // btnQuickBindPhone, 3 is tvBindOtherPhone and 0 is the root.
        super(bindingComponent, root, 0, (HwToolbar) objects[4], (HwButton) objects[2], (HwImageView) objects[7], (HwColumnLinearLayout) objects[6], (NoticeView) objects[9], (RelativeLayout) objects[5], (HwTextView) objects[3], (HwTextView) objects[8], (HwTextView) objects[1]);
        // Clears the binding tags that mapBindings used to locate these views.
        btnQuickBindPhone.setTag(null);
        mboundView0 = (LinearLayout) objects[0];
        mboundView0.setTag(null);
        tvBindOtherPhone.setTag(null);
        tvQuickBindPhone.setTag(null);
        setRootTag(root);
        // The ids passed here are the sourceId values that _internalCallbackOnClick branches on.
        mCallback12 = new CallbackClickListener(this, 1);
        mCallback13 = new CallbackClickListener(this, 2);
        // Sets the full-refresh bit, so the first pass attaches the listeners even before any view
        // model is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing, which drops a pending bit 1. The text is still
     * refreshed because executeBindings treats bit 2 like bit 1 for the text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Branches on the id given to each CallbackClickListener; ids other than 1 and 2 do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                QuickBindPhoneViewModel quickBindViewModel = this.mQuickBindViewModel;
                boolean androidXDataBindingViewDataBindingSafeUnboxMQuickBindViewModelNull2;
                if (quickBindViewModel != null) {
                    androidXDataBindingViewDataBindingSafeUnboxMQuickBindViewModelNull2 = true;
                } else {
                    androidXDataBindingViewDataBindingSafeUnboxMQuickBindViewModelNull2 = false;
                }
                if (androidXDataBindingViewDataBindingSafeUnboxMQuickBindViewModelNull2) {
                    QuickBindPhoneViewModel quickBindPhoneViewModel = quickBindViewModel;
                    Objects.requireNonNull(quickBindViewModel);
                    Intrinsics.checkNotNullParameter(view, "view");
                    // When ClickFilter.isFastClick reports the tap on this view, the click is
                    // ignored without navigating.
                    if (!ClickFilter.isFastClick(view)) {
                        LogUtils.Companion.d("jump to BindPhoneActivity");
                        Context context = view.getContext();
                        // A view without a context cannot start the activity, so the click is
                        // dropped.
                        if (context != null) {
                            Intent intent = new Intent(context, BindPhoneActivity.class);
                            // Copies the view model's three flags onto the intent for
                            // BindPhoneActivity.
                            intent.putExtra("isClickToPhone", quickBindPhoneViewModel.isClickToPhone);
                            intent.putExtra("isAccountBind", quickBindPhoneViewModel.isAccountBind);
                            intent.putExtra("isTextMagic", quickBindPhoneViewModel.isTextMagic);
                            // This runs before the try block, so it happens even when starting the
                            // activity fails.
                            ExpressRouter.Companion.trackClick$default(quickBindPhoneViewModel, "1", null, 2, null);
                            try {
                                // Source markers travel with the intent alongside the flags above.
                                intent.putExtra("from_id", "SD0");
                                intent.putExtra("from_tag", "express_phone_bind_page");
                                // An Activity context starts the intent directly; any other
                                // context first gets the extra flag added below.
                                if (context instanceof Activity) {
                                    ((Activity) context).startActivity(intent);
                                } else {
                                    intent.addFlags(268435456);
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                // A failed start is only logged, and the user stays on this
                                // screen.
                                String androidXDataBindingViewDataBindingSafeUnboxMessage = e.getMessage();
                                LogUtils.Companion.e("log_express->startActivity->e:%s", androidXDataBindingViewDataBindingSafeUnboxMessage);
                            }
                        }
                    }
                }
            }
        } else {
            // Source id 1: the quick bind button.
            QuickBindPhoneViewModel quickBindViewModel2 = this.mQuickBindViewModel;
            boolean androidXDataBindingViewDataBindingSafeUnboxMQuickBindViewModelNull3;
            if (quickBindViewModel2 != null) {
                androidXDataBindingViewDataBindingSafeUnboxMQuickBindViewModelNull3 = true;
            } else {
                androidXDataBindingViewDataBindingSafeUnboxMQuickBindViewModelNull3 = false;
            }
            if (androidXDataBindingViewDataBindingSafeUnboxMQuickBindViewModelNull3) {
                QuickBindPhoneViewModel quickBindPhoneViewModel2 = quickBindViewModel2;
                Objects.requireNonNull(quickBindViewModel2);
                Intrinsics.checkNotNullParameter(view, "view");
                LogUtils.Companion.d("quickBind");
                // Without a network the bind is not attempted. A login-state callback is
                // registered with LoginManager and the method returns, leaving loading unchanged.
                if (!NetworkUtils.INSTANCE.isNetworkConnected(AppContext.getAppContext())) {
                    LogUtils.Companion.d("network connect fail");
                    LoginStateCallback loginStateCallback = LoginStateCallback.INSTANCE;
                    Intrinsics.checkNotNullParameter(loginStateCallback, "loginStateCallback");
                    LoginManager.INSTANCE.addCallback(loginStateCallback);
                    return;
                }
                // Loading is switched on before the background work is launched.
                quickBindPhoneViewModel2.loading.setValue(Boolean.TRUE);
                // Fresh holders handed to QuickBindAction; the int holder starts at -1.
                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                Ref.IntRef intRef = new Ref.IntRef();
                intRef.element = -1;
                // Runs QuickBindAction on the IO dispatcher inside the view model's scope, so the
                // work is cancelled when that scope is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(quickBindPhoneViewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new QuickBindAction(quickBindPhoneViewModel2, objectRef, intRef, view, null));
            }
        }
    }

    static {
        sIncludes = null;
        // Slots 0 to 3 do not appear here because those views are found through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_quick_bind_toolbar, 4);
        sViewsWithIds.put(R.id.rl_quick_bind, 5);
        sViewsWithIds.put(R.id.ll_quick_bind_view, 6);
        sViewsWithIds.put(R.id.iv_quick_bind_image, 7);
        sViewsWithIds.put(R.id.tv_quick_bind_context, 8);
        sViewsWithIds.put(R.id.nv_quick_bind, 9);
    }
}
