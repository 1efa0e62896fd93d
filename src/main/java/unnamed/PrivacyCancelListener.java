/*
 * Cancel handler for the privacy change dialog. It sets the activity's confirm flag to "0", closes
 * the dialog, then acts on the agreement type of the activity's user agreement notice. One type
 * finishes the activity and exits the app. Another posts a cancel event, records the agreement
 * confirmation in MMKV, turns the recommend switch off locally, reports and syncs the switches,
 * then finishes.
 */
package unnamed;

import android.content.DialogInterface;

import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSNoticeInfoBean;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacyChangeActivity;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.utils.LogUtils;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PrivacyCancelListener implements DialogInterface.OnClickListener {
    public final PrivacyChangeActivity activity;

    public PrivacyCancelListener(PrivacyChangeActivity privacyChangeActivity) {
        this.activity = privacyChangeActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean z = false;
        PrivacyChangeActivity privacyChangeActivity = this.activity;
        Intrinsics.checkNotNullParameter(privacyChangeActivity, "this$0");
        privacyChangeActivity.confirmFlag = "0";
        dialogInterface.dismiss();
        AMSNoticeInfoBean aMSNoticeInfoBean = privacyChangeActivity.userAgreementNotice;
        if (aMSNoticeInfoBean != null) {
            Integer num = aMSNoticeInfoBean.getAgrType();
            z = num != null && num.intValue() == 1052;
        }
        // The two type checks are independent, so a null notice or any other type only dismisses
        // the dialog and sets the flag.
        if (z) {
            LogUtils.Companion.d("cancelChange");
            privacyChangeActivity.finish();
            ActivityStack activityStack = ActivityStack.INSTANCE;
            ActivityStack.exitApp(false, 7);
        }
        AMSNoticeInfoBean aMSNoticeInfoBean2 = privacyChangeActivity.userAgreementNotice;
        Integer num2;
        boolean z2 = aMSNoticeInfoBean2 != null && (num2 = aMSNoticeInfoBean2.getAgrType()) != null && num2.intValue() == 1063;
        if (z2) {
            LiveEventBus.INSTANCE.get("RECOMMEND_PRIVACY_EVENT", String.class).post("recommend_privacy_cancel");
            // The local switch is written before reportSwitchStatus and updateSwitches, so both
            // run after it is already off.
            MMKV.defaultMMKV().encode("ams_agreement_confirm", true);
            SwitchesManager switchesManager = SwitchesManager.INSTANCE;
            switchesManager.updateOneLocalSwitch2(AppContext.get(), "service_center_recommend", "off");
            privacyChangeActivity.reportSwitchStatus("off");
            switchesManager.updateSwitches(AppContext.get());
            privacyChangeActivity.finish();
        }
    }
}
