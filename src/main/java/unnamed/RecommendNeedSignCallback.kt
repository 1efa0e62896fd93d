package unnamed

import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.PrivacySignWithoutLoginManager
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext

/**
 * Result of the recommendation agreement check without login. Status 5 means signed; type 2 is the
 * mine tab's switch being turned on: signed confirms at once, anything else asks in the dialog.
 * Otherwise a newer version (2) shows the change page, and an unsigned agreement offers the
 * recommendation page.
 */
class RecommendNeedSignCallback(private val manager: PrivacySignWithoutLoginManager, private val type: Int) :
    (List<AMSSignInfoResponseBean>, List<AMSVersionInfoBean>, Int) -> Unit {
    override fun invoke(needSignList: List<AMSSignInfoResponseBean>, versionList: List<AMSVersionInfoBean>, status: Int) {
        when {
            status == 5 -> if (type == 2) {
                LiveEventBus.get("RECOMMEND_PRIVACY_EVENT", String::class.java).post("recommend_privacy_confirm")
            }
            type == 2 -> manager.showRecommendDialog()
            status == 2 -> manager.showPrivacyChangeDialog(needSignList)
            else -> manager.showRecommendProtocol(serviceCoreGlobalContext)
        }
    }
}
