package unnamed;

import android.content.DialogInterface;

import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSNoticeInfoBean;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacyChangeActivity;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.utils.LogUtils;

public final class PrivacyChangeClickListener implements DialogInterface.OnClickListener {
    public final PrivacyChangeActivity activity;

    public PrivacyChangeClickListener(PrivacyChangeActivity privacyChangeActivity) {
        this.activity = privacyChangeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PrivacyChangeActivity activity = this.activity;
        // Confirmation is recorded and saved before branching, so every agreement type counts as
        // confirmed.
        activity.confirmResult = "1";
        PrivacyState.markConfirmed(true);
        PrivacyState.save();
        String termsVersion = TermsVersionStore.INSTANCE.getVersion(1);
        AMSNoticeInfoBean noticeInfo = activity.noticeInfo;
        Integer agreementType;
        if (noticeInfo != null) {
            agreementType = noticeInfo.agreementType;
        } else {
            agreementType = null;
        }
        // Only agreement types 1052 and 1063 trigger follow-up work. A missing notice or any other
        // type only logs.
        if (agreementType == null || agreementType.intValue() != 1052) {
            if (agreementType == null || agreementType.intValue() != 1063) {
                LogUtils.Companion.d("confirmUserAgreementChange no nothing");
            } else {
                activity.getViewModel().confirmRecommend();
                SettingsStore settings = SettingsStore.INSTANCE;
                // Turns the recommend setting on and updates the switch. Then it notifies
                // listeners and posts the confirm event.
                settings.putString(ContextProvider.get(), "service_center_recommend", "on");
                activity.updateRecommendSwitch("on");
                settings.notifyChanged(ContextProvider.get());
                LiveEventBus.INSTANCE.get("RECOMMEND_PRIVACY_EVENT", String.class).post("recommend_privacy_confirm");
            }
        } else {
            // A blank terms version goes through the view model. Otherwise the lazily built
            // confirmer is used, and it is skipped if null.
            if (StringUtilsKt.isBlank(termsVersion)) {
                activity.getViewModel().confirmAgreement(true, true);
            } else {
                AgreementConfirmer confirmer = (AgreementConfirmer) activity.agreementConfirmerLazy.getValue();
                if (confirmer != null) {
                    confirmer.confirmAgreement(true, true);
                }
            }
            LogUtils.Companion.d("rdp_TERMS_VERSION_checkAMSRecommendAgre");
            activity.getViewModel().checkRecommendAgreement();
        }
        // Every branch ends by dismissing the dialog and closing the activity.
        dialogInterface.dismiss();
        activity.finish();
    }
}
