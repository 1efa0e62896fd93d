package unnamed

import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean

/**
 * Result of [PrivacyControlManager.getNeedSignVersion] for the signed-in user: the agreements to
 * sign again, the newer versions (OOBE path), the status (1 nothing to sign, 2 sign again, 3 no
 * record and no server record, 4 signed, 6 OOBE with newer versions), whether the local record was
 * signed, and the list signed before (parsed from the local record), if any.
 */
fun interface NeedSignCallback {
    fun onResult(
        needSignList: List<AMSSignInfoResponseBean>,
        versionList: List<AMSVersionInfoBean>,
        signType: Int,
        isSigned: Boolean,
        signedList: List<AMSSignInfoResponseBean>?
    )
}
