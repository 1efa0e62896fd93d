package unnamed

import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.PrivacySignWithoutLoginManager

/**
 * Result of the common (user agreement + privacy statement) check without login, by status:
 * 1 no record yet: sign both; 2 a newer version to sign again: show the change page;
 * 6 OOBE path with new versions: show the change page by version; 4 signed: nothing.
 */
class CommonNeedSignCallback(private val manager: PrivacySignWithoutLoginManager) :
    (List<AMSSignInfoResponseBean>, List<AMSVersionInfoBean>, Int) -> Unit {
    override fun invoke(needSignList: List<AMSSignInfoResponseBean>, versionList: List<AMSVersionInfoBean>, status: Int) {
        when (status) {
            1 -> manager.signAmsCommonAgreement(true, true)
            2 -> manager.showPrivacyChangeDialog(needSignList)
            6 -> manager.showPrivacyChangeDialogByVersion(versionList)
        }
    }
}
