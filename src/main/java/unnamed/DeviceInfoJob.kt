/*
 * Builds a DeviceInfo snapshot from advertising identifiers, the OS release, SDK metadata read
 * from an installed app's manifest, and the device mode. Both identifiers are fetched only when
 * isEnabled is true; otherwise they stay null.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.hihonor.servicecardcenter.uniteshelf.domain.model.DeviceInfo
import unnamed.DeviceInfo as DeviceModeProvider

class DeviceInfoJob(
    private val isEnabled: Boolean,
    private val context: Context
) {
    suspend operator fun invoke(): DeviceInfo {
        var oaid: String? = null
        var honorId: String? = null
        if (isEnabled) {
            // A result whose isUndefined() is true becomes null, so DeviceInfo gets null rather
            // than a placeholder id.
            oaid = OaidUtils.getOaidInfoForSync().let {
                if (it.isUndefined()) null else it
            }?.oaid
            honorId = HonorOaIdUtils.getHonorOaIdInfoForSync().let {
                if (it.isUndefined()) null else it
            }?.honorOaId
        }
        val androidVersion = Build.VERSION.RELEASE
        // Any exception here, such as the package not being installed or metaData being null,
        // yields an empty string. A missing meta-data key yields "0".
        val wechatSdkVersion = try {
            context.packageManager.getApplicationInfo(
                "com.tencent.mm",
                PackageManager.GET_META_DATA
            )
                .metaData
                .getInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0)
                .toString()
        } catch (e: Exception) {
            ""
        }
        val bootSdkVersion = DeviceModeProvider.getDeviceMode()
        return DeviceInfo(
            oaid,
            honorId,
            androidVersion,
            wechatSdkVersion,
            "638058496",
            bootSdkVersion
        )
    }
}
