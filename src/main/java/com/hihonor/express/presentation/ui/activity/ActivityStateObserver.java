/*
 * Turns each integer state code emitted to this observer into UI work on the phone screen:
 * logging, setting the notice view's state or click listener, and asking the shared view model to
 * refresh views or fetch the cloud phone list. Codes -1 through 8 each select one branch, and null
 * or any other value does nothing. Every branch works through the same activity, reading its data
 * binding for the views and its base view model for the data.
 */
package com.hihonor.express.presentation.ui.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.lifecycle.Observer;

import com.hihonor.servicecenter.R;
import com.hihonor.express.databinding.ActivityMyPhoneBinding;
import com.hihonor.express.presentation.viewmodel.MyPhoneViewModel;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.SPUtils;
import com.hihonor.servicecore.utils.ToastUtils;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.dorbebex.noticeview.NoticeView;

import java.util.Arrays;
import java.util.List;

import unnamed.ExpressTrackerHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppContext;
import unnamed.NetworkStateManager2;

public final class ActivityStateObserver implements Observer {
    /**
     * Set once in the constructor; every branch reaches the binding, the view model, and helpers
     * such as the network observer and account-bind flag through this activity.
     */
    public final MyPhoneActivity activity;
    public ActivityStateObserver(MyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MyPhoneActivity activity = this.activity;
        // The cast assumes the observed value is an Integer, and another type throws
        // ClassCastException. A null value is allowed, and each branch checks for null before
        // unboxing, so null matches no branch.
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Fetched before branching because codes -1, 1, 2, 3 and 4 all change this view's state or
        // listener.
        final NoticeView noticeView = ((ActivityMyPhoneBinding) activity.getDataBinding()).nvMyPhone;
        Intrinsics.checkNotNullExpressionValue(noticeView, "dataBinding.nvMyPhone");
        // Code -1 sets notice state 0, refreshes both phone lists and the remind views from
        // current data, and then requests the cloud phone list.
        if (num != null && num.intValue() == -1) {
            Object[] objArr = new Object[0];
            // An empty argument array is passed because the message has no placeholders.
            LogUtils.Companion.d("log_express->observe activityState normal,next get cloud data", Arrays.copyOf(objArr, objArr.length));
            noticeView.setState(0);
            ((MyPhoneViewModel) activity.getBaseViewModel()).refreshMyPhoneInfo(activity, ((ActivityMyPhoneBinding) activity.getDataBinding()).rvMyPhoneList, ((ActivityMyPhoneBinding) activity.getDataBinding()).rvAddPhoneList, ((ActivityMyPhoneBinding) activity.getDataBinding()).clMyPhoneAddTitle, ((ActivityMyPhoneBinding) activity.getDataBinding()).tvAddPhone, activity.isAccountBind());
            ((MyPhoneViewModel) activity.getBaseViewModel()).refreshRemindPhone(activity, ((ActivityMyPhoneBinding) activity.getDataBinding()).expressNotificationPhone, ((ActivityMyPhoneBinding) activity.getDataBinding()).expressColumnRemind);
            ((MyPhoneViewModel) activity.getBaseViewModel()).getCloudPhoneList();
        } else if (num != null && num.intValue() == 1) {
            // Code 1 differs from -1: it sets state 1 and requests the cloud list without
            // refreshing any local views first.
            Object[] objArr2 = new Object[0];
            LogUtils.Companion.i("log_express->observe activityState local data is empty,next get cloud data", Arrays.copyOf(objArr2, objArr2.length));
            noticeView.setState(1);
            ((MyPhoneViewModel) activity.getBaseViewModel()).getCloudPhoneList();
        } else if (num != null && num.intValue() == 0) {
            Object[] objArr3 = new Object[0];
            // Code 0 shows a toast, removes "key_dialog_tips" from the "pref_express" store, and
            // then clears widget data with a callback that holds the activity.
            LogUtils.Companion.i("log_express->observe activityState service success，service data is empty", Arrays.copyOf(objArr3, objArr3.length));
            ToastUtils toastUtils = ToastUtils.INSTANCE;
            String toast_express_my_phone_net_data_empty = activity.getString(R.string.express_toast_my_phone_net_data_empty);
            Intrinsics.checkNotNullExpressionValue(toast_express_my_phone_net_data_empty, "getString(R.string.expre…_my_phone_net_data_empty)");
            toastUtils.showMessage(activity, toast_express_my_phone_net_data_empty, 0);
            // The delete uses the global application context instead of the activity.
            SPUtils.INSTANCE.delete(AppContext.INSTANCE.getGlobalContext(), "pref_express", "key_dialog_tips");
            ExpressTrackerHolder.getWidgetManager().clearWidgetData(false, new ClearWidgetDataAndExistCallback(activity));
        } else if (num != null && num.intValue() == 2) {
            Object[] objArr4 = new Object[0];
            // Code 2 repeats only the list refresh from code -1, with no remind refresh and no
            // cloud request.
            LogUtils.Companion.i("log_express->observe activityState list data change", Arrays.copyOf(objArr4, objArr4.length));
            noticeView.setState(0);
            ((MyPhoneViewModel) activity.getBaseViewModel()).refreshMyPhoneInfo(activity, ((ActivityMyPhoneBinding) activity.getDataBinding()).rvMyPhoneList, ((ActivityMyPhoneBinding) activity.getDataBinding()).rvAddPhoneList, ((ActivityMyPhoneBinding) activity.getDataBinding()).clMyPhoneAddTitle, ((ActivityMyPhoneBinding) activity.getDataBinding()).tvAddPhone, activity.isAccountBind());
        } else if (num != null && num.intValue() == 3) {
            Object[] objArr5 = new Object[0];
            LogUtils.Companion.i("log_express->observe activityState net error，local data is empty", Arrays.copyOf(objArr5, objArr5.length));
            // Code 3 sets state 6, hands the activity's network observer and the activity to the
            // network manager, and then installs a network-settings click listener.
            noticeView.setState(6);
            NetworkStateManager2.INSTANCE.observeNetworkChange(activity.getNetworkObserver(), activity);
            noticeView.setClickListener(new NetworkSettingClickListener(activity));
        } else if (num != null && num.intValue() == 4) {
            Object[] objArr6 = new Object[0];
            LogUtils.Companion.i("log_express->observe activityState service error，local data is empty", Arrays.copyOf(objArr6, objArr6.length));
            // Code 4 sets state 4 and installs a listener built from both the notice view and the
            // activity.
            noticeView.setState(4);
            noticeView.setClickListener(new RestartCloudListClickListener(noticeView, activity));
        } else if (num != null && num.intValue() == 5) {
            Object[] objArr7 = new Object[1];
            // Codes 5 and 6 only log the current list size. If the list value is null, the logged
            // size is null; for a three-item list, "%s" becomes "3".
            List list = (List) ((MyPhoneViewModel) activity.getBaseViewModel()).getMyPhoneList().getValue();
            objArr7[0] = list != null ? Integer.valueOf(list.size()) : null;
            LogUtils.Companion.i("log_express->observe activityState net error，local data size %s", Arrays.copyOf(objArr7, objArr7.length));
        } else if (num != null && num.intValue() == 6) {
            Object[] objArr8 = new Object[1];
            List list2 = (List) ((MyPhoneViewModel) activity.getBaseViewModel()).getMyPhoneList().getValue();
            objArr8[0] = list2 != null ? Integer.valueOf(list2.size()) : null;
            LogUtils.Companion.i("log_express->observe activityState service error，local data size %s", Arrays.copyOf(objArr8, objArr8.length));
        } else if (num != null && num.intValue() == 7) {
            Object[] objArr9 = new Object[0];
            // Code 7 refreshes only the remind views.
            LogUtils.Companion.i("log_express->observe activityState refreshRemindPhone", Arrays.copyOf(objArr9, objArr9.length));
            ((MyPhoneViewModel) activity.getBaseViewModel()).refreshRemindPhone(activity, ((ActivityMyPhoneBinding) activity.getDataBinding()).expressNotificationPhone, ((ActivityMyPhoneBinding) activity.getDataBinding()).expressColumnRemind);
        } else if (num != null && num.intValue() == 8) {
            Object[] objArr10 = new Object[0];
            // Code 8 refreshes only the add-phone list and its title views, and passes the
            // account-bind flag as codes -1 and 2 do.
            LogUtils.Companion.i("log_express->observe activityState refreshAddPhoneList", Arrays.copyOf(objArr10, objArr10.length));
            ((MyPhoneViewModel) activity.getBaseViewModel()).refreshAddPhoneList(activity, ((ActivityMyPhoneBinding) activity.getDataBinding()).rvAddPhoneList, ((ActivityMyPhoneBinding) activity.getDataBinding()).clMyPhoneAddTitle, ((ActivityMyPhoneBinding) activity.getDataBinding()).tvAddPhone, activity.isAccountBind());
        }
    }
}
