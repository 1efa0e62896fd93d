/*
 * Click handler for the confirm button of the recommendation activity. On click it clears the
 * isRejected preference, updates the local recommendation switch and syncs the switches. It then
 * signs the recommendation agreement when a protocol object exists, sets an MMKV flag, posts a
 * confirm event on the event bus and finally closes the activity.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.RecommendActivity;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.SPUtils;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin;

public final class RecommendConfirmClickListener implements View.OnClickListener {
    public final RecommendActivity activity;

    public RecommendConfirmClickListener(RecommendActivity recommendActivity) {
        this.activity = recommendActivity;
    }

    @Override
    public final void onClick(View view) {
        RecommendActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "");
        LogUtils.Companion.d("positiveButton");
        SPUtils.INSTANCE.save(activity, "teenage_mode", "isRejected", Boolean.FALSE);
        SwitchesManager switchesManager = SwitchesManager.INSTANCE;
        switchesManager.updateOneLocalSwitch2(activity, "service_center_recommend", "");
        activity.reportSwitch("");
        switchesManager.updateSwitches(activity);
        IPrivacyWithoutLogin value = activity.getPrivacyNoUserProtocol();
        // Without a protocol object the agreement signing is skipped, but the remaining steps
        // still run.
        if (value != null) {
            value.signAMSRecommendAgreement(true, true);
        }
        MMKV.defaultMMKV().encode("ams_agreement_confirm", true);
        LiveEventBus.INSTANCE.get("RECOMMEND_PRIVACY_EVENT", String.class).post("recommend_privacy_confirm");
        // Finishing comes last, after the event is posted.
        activity.finish();
    }
}
