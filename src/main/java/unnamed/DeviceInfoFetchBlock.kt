package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.DeviceInfo
import unnamed.DeviceInfo as DeviceModeProvider

/**
 * Builds the device part of the home-shelf requests (category list and category services). Device
 * identifiers are only sent when the privacy switch is on; with it off both are sent empty and no
 * device mode is set, as in the king kong request.
 */
class DeviceInfoFetchBlock(
    private val switchOn: Boolean,
    @Suppress("unused") private val repository: RecommendCategoryRepositoryImpl
) {
    suspend fun invoke(): DeviceInfo {
        if (!switchOn) {
            return DeviceInfo("", "")
        }
        val oaid = OaidUtils.getOaidInfoForSync().oaid
        val honorOaid = HonorOaIdUtils.getHonorOaIdInfoForSync().honorOaId
        return DeviceInfo(oaid, honorOaid, deviceMode = DeviceModeProvider.getDeviceMode())
    }
}
