/*
 * Builds a space-config request from the calling package's info, advertising-ID data and screen
 * metrics, sends it through RecallNetWorkImpl and copies the response into a CallResult.
 * dealRequest drives the sequence: type check, readyRequestParams, event report, network call,
 * then the result fields; readyRequestParams only assembles the request body.
 */
package unnamed

import android.content.res.Configuration
import android.os.Build
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.recall.data.bean.AccessInfo
import com.hihonor.hosmananger.recall.data.bean.DeviceInfo
import com.hihonor.hosmananger.recall.data.bean.RequestSpaceConfigInfo
import com.hihonor.hosmananger.recall.data.bean.SDKParseForConfigInfo
import com.hihonor.hosmananger.recall.data.network.RecallNetWorkImpl
import com.hihonor.servicecore.utils.toJson
import com.hihonor.servicecore.utils.DeviceUtils
import unnamed.DeviceInfo as DeviceInfo2

internal object SpaceConfigManager : MetadataDecoderBase() {
    // Requests the remote space config and writes the response into result
    suspend fun <T> dealRequest(requestInfo: T, pkg: String, sign: String, result: CallResult, requestId: String) {
        // Any other request type returns at once, leaving result untouched.
        if (requestInfo !is SDKParseForConfigInfo) return
        val spaceConfigInfo = readyRequestParams(pkg, requestInfo, sign)
        // The event is reported with success "1" before the network call, so it is sent whatever
        // the response; a null eventTime is reported as 0.
        reportEvent(pkg = pkg, method = "remoteSpaceConfig", success = "1", time = requestInfo.eventTime ?: 0L)
        val response = RecallNetWorkImpl.service.remoteSpaceConfig(
            hashMapOf("net_param" to spaceConfigInfo.accessInfo.appPkgName.orEmpty()),
            spaceConfigInfo
        )
        // Only an explicit true success maps to 200; false or null gives 6006, and msg and data
        // are still copied, with data null when the response has none.
        result.code = if (response.success == true) 200 else 6006
        result.msg = response.cnMessage
        result.data = response.data?.toJson()
    }

    suspend fun readyRequestParams(pkg: String, requestConfigInfo: SDKParseForConfigInfo, sign: String): RequestSpaceConfigInfo {
        val packInfo = DeviceInfo2.getPackageInfo(pkg)
        val accessInfo = AccessInfo(
            appPkgName = packInfo.packageName,
            appVersion = packInfo.longVersionCode.toInt(),
            sdkVersion = requestConfigInfo.sdkVersionCode!!.toInt(),
            systemVersion = DeviceUtils.MAGIC_EMUI_UI_VERSION,
            signature = sign
        )

        val oaidInfo = OaidUtils.getOaidInfoForSync()
        val honorOaidInfo = HonorOaIdUtils.getHonorOaIdInfoForSync()
        DeviceInfo2.logOsVersion()
        // Width takes the larger screen dimension and height the smaller, so a 1080x2400 screen is
        // sent as 2400 wide and 1080 high in either orientation; the oaid fields are null when
        // their ID info is undefined.
        val deviceInfo = DeviceInfo(
            osv = Build.VERSION.RELEASE,
            oaid = oaidInfo.takeIf { !it.isUndefined() }?.oaid,
            honorOaid = honorOaidInfo.takeIf { !it.isUndefined() }?.honorOaId,
            carrier = DeviceInfo2.getCarrierName(),
            connectionType = DeviceInfo2.getConnectionType(),
            screenWidth = DeviceInfo2.screenWidth.coerceAtLeast(DeviceInfo2.screenHeight),
            screenHeight = DeviceInfo2.screenWidth.coerceAtMost(DeviceInfo2.screenHeight),
            ppi = DeviceInfo2.getDpi(),
            lmt = if (oaidInfo.limited) 1 else 0,
            honorLmt = if (honorOaidInfo.limit) 1 else 0,
            orientation = if (AppContext.getContext().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 0 else 1,
            deviceMode = DeviceInfo2.getDeviceMode()
        )
        return RequestSpaceConfigInfo(
            accessInfo = accessInfo,
            deviceInfo = deviceInfo,
            paramInfo = requestConfigInfo.paramInfo
        )
    }
}
