package unnamed

import android.content.DialogInterface
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.RecommendDialogActivity
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instanceOrNull

/**
 * "Agree" button of the recommend-service statement dialog, the counterpart of
 * RecommendDialogClickListener: signs the recommend agreement, turns the recommend switch on and
 * reports the choice ("1").
 */
class RecommendDialogConfirmListener(
    private val activity: RecommendDialogActivity,
    private val jsonObject: JSONObject?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.dialog?.dismiss()
        LogUtils.d("setPositiveButton")
        (activity.applicationContext as? DIAware)?.di?.direct?.instanceOrNull<IPrivacyWithoutLogin>()
            ?.signAMSRecommendAgreement(true, true)
        SwitchesManager.updateOneLocalSwitch2(activity, "service_center_recommend", "on")
        activity.reportSwitchStatus("on")
        MMKV.defaultMMKV().encode("ams_agreement_confirm", true)
        LiveEventBus.get("RECOMMEND_PRIVACY_EVENT", String::class.java).post("recommend_privacy_agree")
        activity.reportDialogEvent("1", jsonObject)
        activity.finish()
    }
}
