/*
 * Click handler for the recommend dialog that acts the same whichever button is pressed. It
 * dismisses the activity's dialog if there is one, finishes the activity, posts a cancel event on
 * the RECOMMEND_PRIVACY_EVENT channel, and reports dialog event "0" with the stored JSON. When the
 * pop source is "from_page", it also turns the local recommend switch off, reports that, and
 * stores the agreement-confirmed flag in MMKV.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.RecommendDialogActivity;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.utils.LogUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendDialogClickListener implements DialogInterface.OnClickListener {
    public final RecommendDialogActivity activity;
    public final JSONObject jsonObject;

    public RecommendDialogClickListener(RecommendDialogActivity activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecommendDialogActivity activity = this.activity;
        JSONObject jsonObject = this.jsonObject;
        Dialog recommendDialog = activity.getDialog();
        if (recommendDialog != null) {
            recommendDialog.dismiss();
        }
        LogUtils.Companion.d("setNegativeButton");
        // finish only schedules the activity's end, so the calls on activity below still run.
        activity.finish();
        LiveEventBus.INSTANCE.get("RECOMMEND_PRIVACY_EVENT", String.class).post("recommend_privacy_cancel");
        // areEqual is null-safe, so a null pop source simply skips this block.
        if (Intrinsics.areEqual(activity.getPopSource(), "from_page")) {
            SwitchesManager.INSTANCE.updateOneLocalSwitch2(activity, "service_center_recommend", "off");
            activity.reportSwitchStatus("off");
            MMKV.defaultMMKV().encode("ams_agreement_confirm", true);
        }
        activity.reportDialogEvent("0", jsonObject);
    }
}
