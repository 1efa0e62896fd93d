package unnamed

import android.os.Bundle
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSNoticeInfoBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Answer of [PrivacyControlManager.requestVersionInfo] (the signed-in user's AMS record). Only
 * code "1" is looked at; the record is then resolved by [queryAmsCommonRecord].
 */
class VersionInfoCallback(private val manager: PrivacyControlManager) : (SignResponse?) -> Unit {
    override fun invoke(response: SignResponse?) {
        LogUtils.i("PrivacyControlManager requestVersionInfo code:%s", response?.code)
        if (response == null || response.code != "1") return
        CoroutineScope(Dispatchers.IO).launch {
            queryAmsCommonRecord(manager, response)
        }
    }
}

/**
 * Result of the signed-in user's agreement check (see [NeedSignCallback]): status 2 opens the
 * change page with the 1052/1053 entries to sign again (the versions signed before go into the
 * page's "dialog_param"); status 3 (nothing signed on the server yet) signs the current consent;
 * other statuses do nothing.
 */
fun updateAmsInfo(
    manager: PrivacyControlManager,
    needSignList: List<AMSSignInfoResponseBean>,
    versionList: List<AMSVersionInfoBean>,
    signType: Int,
    isSigned: Boolean,
    signedList: List<AMSSignInfoResponseBean>?
) {
    LogUtils.i("updateAmsInfo signType:%s isSigned:%s versions:%s", signType, isSigned, versionList.size)
    when (signType) {
        2 -> {
            var userAgreement: AMSNoticeInfoBean? = null
            var privacyStatement: AMSNoticeInfoBean? = null
            for (info in needSignList) {
                val notice = AMSNoticeInfoBean(info.agrType, info.branchId, info.latestVersion ?: info.version,
                    info.country, info.language, ArrayList())
                if (info.agrType == 1052) userAgreement = notice
                if (info.agrType == 1053) privacyStatement = notice
            }
            val param = Bundle()
            signedList?.forEach {
                if (it.agrType == 1052) param.putLong("termsPreVersion", it.version ?: 0L)
                if (it.agrType == 1053) param.putLong("privacyPreVersion", it.version ?: 0L)
            }
            manager.showPrivacyChangeDialog(userAgreement, privacyStatement, param)
        }
        3 -> manager.saveSignState(true, false)
    }
}
