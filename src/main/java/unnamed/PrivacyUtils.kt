/*
 * Fetches a change-notice text for a policy and splits notice text into lines. getAMSNoticeContent
 * sends a one-item request through the receiver's fetchChangeNotice and returns the first notice's
 * chgNotice, or null. createChangeNotices turns any string into its newline-separated pieces.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSChangeNoticeRequest
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataNoticeResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSNoticeInfoBean
import com.hihonor.servicecore.utils.LogUtils

object PrivacyUtils {

    suspend fun AmsUseCase.getAMSNoticeContent(
        policyId: Int?,
        policyVersion: Long?
    ): String? {
        val lan = AgreementLanguageResolver.instance.resolveAgreementLanguage()
        val reqBean = AMSNoticeInfoBean(policyId, 8, policyVersion, "cn", lan)
        val req = AMSChangeNoticeRequest(arrayListOf(reqBean))
        val result = fetchChangeNotice(req)
        // The cast allows null, so a null result or null data gives null, but data of another type
        // throws ClassCastException.
        val response = result?.data as AMSDataNoticeResponse?
        val noticeTxt = response?.noticeInfoList?.getOrNull(0)?.chgNotice
        LogUtils.i("getAMSNoticeContent result:$result")
        LogUtils.d("getAMSNoticeContent noticeTxt:$noticeTxt")
        return noticeTxt
    }

    fun createChangeNotices(content: String?): MutableList<String> {
        val strList = mutableListOf<String>()
        // Null content gives an empty list; "a\nb\n" gives a, b and a trailing empty string, which
        // is kept.
        val descArray = content?.split("\n")
        LogUtils.d("noticeContent-split: $descArray")
        if (descArray != null) {
            for (desc in descArray) {
                strList.add(desc)
            }
        }
        LogUtils.i("createChangeNotices strList:$strList size:${strList.size}")
        return strList
    }
}
