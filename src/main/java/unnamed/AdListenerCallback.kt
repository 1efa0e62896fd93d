package unnamed

import com.hihonor.adsdk.base.callback.AdListener
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AdSDKModel
import com.hihonor.servicecore.utils.Logger

/**
 * Listener set on each ad of a fast-service shelf that made it into the shown list; it logs the
 * ad's clicks and mini-app starts with the ad's space.
 */
class AdListenerCallback(private val adModel: AdSDKModel) : AdListener() {
    override fun onAdClicked() {
        Logger.d("AdSdkUtils", "onAdClicked spaceCode = ${adModel.spaceCode}, requestId = ${adModel.requestId}")
    }

    override fun onMiniAppStarted() {
        Logger.d("AdSdkUtils", "onMiniAppStarted spaceCode = ${adModel.spaceCode}, requestId = ${adModel.requestId}")
    }
}
