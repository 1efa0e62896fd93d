/*
 * Handles the confirm button of a changed-agreement dialog. It records the confirmation on the
 * activity and in MMKV, then acts on the agreement type of the pending notice. Type 1052 signs the
 * common agreement and goes on to check type 1063. Type 1063 signs the recommend agreement and
 * turns its switch on. Any other type, or a missing notice, only logs. The dialog is dismissed and
 * the activity finished in every case.
 */
package unnamed;

import android.content.DialogInterface;

import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSNoticeInfoBean;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacyChangeActivity;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.utils.LogUtils;
import com.tencent.mmkv.MMKV;

public final class PrivacyChangeClickListener implements DialogInterface.OnClickListener {
    public final PrivacyChangeActivity activity;

    public PrivacyChangeClickListener(PrivacyChangeActivity privacyChangeActivity) {
        this.activity = privacyChangeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PrivacyChangeActivity activity = this.activity;
        // Set before anything else, so the activity sees the change as confirmed even when the
        // notice type matches nothing.
        activity.confirmFlag = "1";
        // Persisted under ams_agreement_confirm so the confirmation outlives this activity.
        MMKV.defaultMMKV().encode("ams_agreement_confirm", true);
        AMSNoticeInfoBean noticeInfo = activity.userAgreementNotice;
        Integer agreementType;
        if (noticeInfo != null) {
            agreementType = noticeInfo.getAgrType();
        } else {
            agreementType = null;
        }
        // A null notice or a null type falls through both checks to the log-only branch.
        if (agreementType == null || agreementType.intValue() != 1052) {
            if (agreementType == null || agreementType.intValue() != 1063) {
                LogUtils.Companion.d("confirmUserAgreementChange no nothing");
            } else {
                activity.getPrivacyNoUserProtocol().signAMSRecommendAgreement(true, true);
                // Turns the recommend setting on and updates the switch. Then it posts the
                // confirm event.
                SwitchesManager.INSTANCE.updateOneLocalSwitch2(AppContext.get(), "service_center_recommend", "on");
                activity.reportSwitchStatus("on");
                LiveEventBus.INSTANCE.get("RECOMMEND_PRIVACY_EVENT", String.class).post("recommend_privacy_confirm");
            }
        } else {
            // The changed terms and privacy statement are signed again, then the recommend
            // agreement is checked.
            activity.getPrivacyNoUserProtocol().signAmsCommonAgreement(true, true);
            LogUtils.Companion.d("rdp_TERMS_VERSION_checkAMSRecommendAgre");
            activity.getPrivacyNoUserProtocol().checkAMSRecommendAgreement(1063);
        }
        dialogInterface.dismiss();
        activity.finish();
    }
}
