package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.NetworkInfo
import unnamed.DeviceInfo as DeviceInfoHelper

/**
 * Builds the network part of the home-shelf requests. With the privacy switch on, the connection
 * type code and the carrier name are sent (DeviceInfo.getConnectionType / getCarrierName); with it
 * off nothing is sent.
 */
class NetworkInfoFetchBlock(private val switchOn: Boolean) {
    fun invoke(): NetworkInfo? {
        if (!switchOn) {
            return null
        }
        return NetworkInfo(
            connectType = DeviceInfoHelper.getConnectionType(),
            carrier = DeviceInfoHelper.getCarrierName()
        )
    }
}
