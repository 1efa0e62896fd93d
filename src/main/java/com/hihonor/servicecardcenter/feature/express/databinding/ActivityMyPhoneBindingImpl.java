/*
 * Binds the my-phone express screen to a MyPhoneViewModel. The constructor maps the inflated views
 * into the base binding's fields, and executeBindings writes the view model's phone-list title
 * into a header text view and attaches a click listener to a list card. A dirty-flag bitmask,
 * guarded by synchronizing on this, records what changed. Setting the view model, a title LiveData
 * change reported through onFieldChange, or invalidateAll each sets a bit and requests a rebind,
 * and executeBindings clears the mask and reapplies. Taps on the card reach
 * _internalCallbackOnClick, which opens the bind-phone page or shows a toast.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.BindPhoneActivity;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.servicecore.utils.ToastUtils;
import java.util.List;
import unnamed.AppContext;
import unnamed.ClickGuard;
import unnamed.CallbackClickListener;
import unnamed.EventReporter;
import unnamed.IntentLauncher;
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.MyPhoneViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityMyPhoneBindingImpl extends ActivityMyPhoneBinding implements CallbackClickListener.Callback2 {

    /**
     * The layout has no included bindings, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.i sIncludes;
    /**
     * Maps each listed view id to its slot in the bindings array; slots 3 to 21 come from here,
     * and slots 0, 1 and 2 are not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_phone_toolbar, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.ll_my_phone_title_context, 5);
        sViewsWithIds.put(R.id.tv_my_phone_title_context, 6);
        sViewsWithIds.put(R.id.express_column_remind, 7);
        sViewsWithIds.put(R.id.rv_express_remind, 8);
        sViewsWithIds.put(R.id.tv_remind, 9);
        sViewsWithIds.put(R.id.express_rv_phone_tips, 10);
        sViewsWithIds.put(R.id.express_notification_phone, 11);
        sViewsWithIds.put(R.id.express_iv_next_step, 12);
        sViewsWithIds.put(R.id.rv_my_phone_list, 13);
        sViewsWithIds.put(R.id.cl_my_phone_add_title, 14);
        sViewsWithIds.put(R.id.hwsubheader_title_right_add_phone, 15);
        sViewsWithIds.put(R.id.rv_add_phone_list, 16);
        sViewsWithIds.put(R.id.tv_add_phone, 17);
        sViewsWithIds.put(R.id.ll_express_source, 18);
        sViewsWithIds.put(R.id.express_source_title, 19);
        sViewsWithIds.put(R.id.express_source, 20);
        sViewsWithIds.put(R.id.nv_my_phone, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The list card in slot 2; executeBindings gives it mCallback6 as its click listener.
     */
    @NonNull
    private final com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout mboundView2;

    /**
     * Built once in the constructor with this binding as callback and source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityMyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array size, covering slots 0 through 21 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single LiveData slot 0 that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[12]
            , (android.widget.ViewFlipper) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView) bindings[20]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[19]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[15]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[1]
            , (com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout) bindings[18]
            , (com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout) bindings[5]
            , (com.hihonor.android.widget.HwToolbar) bindings[3]
            , (com.hihonor.servicecardcenter.NoticeView) bindings[21]
            , (com.hihonor.uikit.hwscrollview.widget.HwScrollView) bindings[4]
            , (com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView) bindings[16]
            , (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[8]
            , (com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView) bindings[13]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[17]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[6]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[9]
            );
        this.hwsubheaderTitleRightMyPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new CallbackClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x4 and schedules the first bind, so the title
        // and listener get applied without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4; executeBindings treats that bit as
                // the listener bit, and because it falls inside the 0x7 mask, the title is also
                // re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work; after construction the mask is 0x4, so
            // this is true until the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (7798787 == variableId) {
            setMyPhoneViewModel((MyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyPhoneViewModel(@Nullable MyPhoneViewModel MyPhoneViewModel) {
        this.mMyPhoneViewModel = MyPhoneViewModel;
        synchronized(this) {
            // Bit 0x2 marks a view model swap; it lies inside 0x7, so the next bind re-reads the
            // title and re-registers its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7798787);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title LiveData registered in executeBindings; any other local
            // field reports no change.
            case 0 :
                return onChangeMyPhoneViewModelPhoneListTitleString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyPhoneViewModelPhoneListTitleString(androidx.lifecycle.MutableLiveData<java.lang.String> MyPhoneViewModelPhoneListTitleString, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and returning true tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so changes that arrive during the bind
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myPhoneViewModelPhoneListTitleString = null;
        MyPhoneViewModel myPhoneViewModel = mMyPhoneViewModel;
        androidx.lifecycle.LiveData<java.lang.String> myPhoneViewModelPhoneListTitle = null;
        java.lang.String myPhoneViewModelPhoneListTitleString1 = null;

        // Any of the three bits takes this path, e.g. a title change (0x1), a view model swap
        // (0x2) or invalidateAll (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (myPhoneViewModel != null) {
                    // read MyPhoneViewModel.PhoneListTitle
                    myPhoneViewModelPhoneListTitle = myPhoneViewModel.phoneListTitleString;
                }
                // Registers the LiveData as local field 0 even when it is null, replacing the
                // earlier registration so a swapped-out view model's title is no longer observed.
                updateLiveDataRegistration(0, myPhoneViewModelPhoneListTitle);


                // A null view model or LiveData leaves the title null, and that null is still
                // passed to setText.
                if (myPhoneViewModelPhoneListTitle != null) {
                    // read MyPhoneViewModel.PhoneListTitle.getValue()
                    myPhoneViewModelPhoneListTitleString1 = myPhoneViewModelPhoneListTitle.getValue();
                }


                // read MyPhoneViewModel.PhoneListTitle.getValue()
                myPhoneViewModelPhoneListTitleString = myPhoneViewModelPhoneListTitleString1;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.hwsubheaderTitleRightMyPhone, myPhoneViewModelPhoneListTitleString);
        }
        // The listener is attached only while bit 0x4 is set, so view model swaps and title
        // changes alone do not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback6);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myPhoneViewModel
        MyPhoneViewModel myPhoneViewModel = mMyPhoneViewModel;
        // myPhoneViewModel != null
        boolean myPhoneViewModelJavaLangObjectNull = false;



        // With no view model bound, a tap does nothing.
        myPhoneViewModelJavaLangObjectNull = (myPhoneViewModel) != (null);
        if (myPhoneViewModelJavaLangObjectNull) {
            // ignore repeated taps
            if (!ClickGuard.isFastClick(callbackArg_0)) {
                List<String> value = myPhoneViewModel.phoneList.getValue();
                // A null phone list also leaves the tap without effect, whatever its size would
                // be.
                if (value != null) {
                    // fewer than five bound phones: open the bind page, otherwise show a toast
                    if (value.size() < 5) {
                        Context context = AppContext.getGlobalContext();
                        Intent intent = new Intent(context, BindPhoneActivity.class);
                        // The bind page receives the view model's account-bind flag under the
                        // "isAccountBind" extra.
                        intent.putExtra("isAccountBind", myPhoneViewModel.isAccountBind);
                        EventReporter.INSTANCE.report(myPhoneViewModel, "4", null, 2, null);
                        // The bind page is started from the global application context through
                        // IntentLauncher, not from the tapped view's context.
                        IntentLauncher.INSTANCE.startActivity(context, intent, "SC0", "express_phone_mgr_page");
                    } else {
                        ToastUtils utils = ToastUtils.INSTANCE;
                        Context context = AppContext.getGlobalContext();
                        // With five or more phones, e.g. five, the size check fails and this
                        // resource string is shown as a toast instead.
                        String string = AppContext.getGlobalContext().getString(R.string.express_toast_unbind_phone_content);
                        ToastUtils.showMessage$default(utils, context, string, 0, 4, null);
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myPhoneViewModel.PhoneListTitle.getValue()
        flag 1 (0x2L): myPhoneViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
