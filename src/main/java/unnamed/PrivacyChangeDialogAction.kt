/*
 * Reads the locally stored privacy sign record and takes the previously signed versions of
 * agreement types 1052 and 1053 from its JSON sign info. It then hands these versions and the
 * prior signed status to the manager's change dialog in a Bundle, along with the old and new
 * notice values.
 */
package unnamed

import android.os.Bundle
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSNoticeInfoBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecore.utils.MoshiUtils
import com.squareup.moshi.Types

class PrivacyChangeDialogAction(val manager:PrivacySignManager, val oldNotice:SortListHolder<AMSNoticeInfoBean>, val newNotice:SortListHolder<AMSNoticeInfoBean>){
    suspend fun run() {
        val signPrivacyBean =
            manager.privacyDataSource.getLocalData(
                "00000000",
                "2"
            )
        var TermsPreVersion = 0L
        var PrivacyPreVersion = 0L
        val signStr = signPrivacyBean?.signInfo
        if (!signStr.isNullOrBlank()) {
            // A parse exception gives null and a JSON null gives an empty list; either way both
            // versions stay 0.
            val agrList = try {
                MoshiUtils.fromJson<MutableList<AMSSignInfoResponseBean>>(
                    signStr, Types.newParameterizedType(
                        MutableList::class.java,
                        AMSSignInfoResponseBean::class.java
                    )
                ) ?: mutableListOf()
            } catch (e: java.lang.Exception) {
                null
            }
            // When several entries share an agreement type, the last one wins, and a missing
            // version counts as 0.
            agrList?.forEach {
                if (it.agrType == 1052) {
                    TermsPreVersion = it.version ?: 0L
                }
                if (it.agrType == 1053) {
                    PrivacyPreVersion = it.version ?: 0L
                }
            }
        }
        val headerBundle = Bundle()
        headerBundle.putLong("termsPreVersion", TermsPreVersion)
        headerBundle.putLong("privacyPreVersion", PrivacyPreVersion)
        // The value is "0" only when a record exists and says it is signed; otherwise it is "1".
        headerBundle.putString(
            "preStatus",
            if (signPrivacyBean?.isSigned ?: false) "0" else "1"
        )
        manager.showChangeDialog(
            oldNotice.value,
            newNotice.value,
            headerBundle
        )
    }
}
