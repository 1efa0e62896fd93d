package unnamed

import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin

/** Signs the recommendation agreement when the recommendation switch is turned on. */
class RecommendSignObserver(private val privacy: IPrivacyWithoutLogin) {
    fun onSwitchOn() = privacy.signAMSRecommendAgreement(true, true)
}
