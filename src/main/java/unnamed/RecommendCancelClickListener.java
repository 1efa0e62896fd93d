/*
 * Handles the cancel button of the recommendation screen. It records the refusal in the
 * teenage_mode preferences, turns the recommend switch off locally, reports it and updates the
 * switches, then posts a cancel event, marks the agreement confirmed in MMKV and closes the
 * activity.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.RecommendActivity;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.utils.SPUtils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendCancelClickListener implements View.OnClickListener {
    public final RecommendActivity activity;

    public RecommendCancelClickListener(RecommendActivity recommendActivity) {
        this.activity = recommendActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final RecommendActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The old flag is read before it is overwritten, so isRejected_again is true only if the
        // user had already refused once; a first refusal stores false.
        boolean isTeenagerRejected = SPUtils.INSTANCE.getBoolean(this$0, "teenage_mode", "isRejected", false);
        SPUtils spUtils = SPUtils.INSTANCE;
        final HashMap map = new HashMap();
        map.put("isRejected_again", Boolean.valueOf(isTeenagerRejected));
        map.put("isRejected", Boolean.TRUE);
        map.put("timestamp", Long.valueOf(System.currentTimeMillis()));
        // Both flags and the current time in milliseconds go into the preferences in one save
        // call.
        spUtils.saveDatas(this$0, "teenage_mode", map);
        SwitchesManager.INSTANCE.updateOneLocalSwitch2(this$0, "service_center_recommend", "off");
        this$0.reportSwitch("off");
        SwitchesManager.INSTANCE.updateSwitches(this$0);
        // Listeners on the RECOMMEND_PRIVACY_EVENT channel receive the string
        // recommend_privacy_cancel.
        LiveEventBus.INSTANCE.get("RECOMMEND_PRIVACY_EVENT", String.class).post("recommend_privacy_cancel");
        MMKV.defaultMMKV().encode("ams_agreement_confirm", true);
        this$0.finish();
    }
}
