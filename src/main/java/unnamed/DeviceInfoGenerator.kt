/*
 * Builds the DeviceInfo request payload. The two anonymous device identifiers are read only when
 * ssoEnabled is true. The other fields come from the OS release string, a metadata integer read
 * from another installed package, a fixed appId and a feature-switch status. If that package or
 * its metadata is missing, the exception is caught and the version becomes an empty string. A
 * missing metadata key yields "0".
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Build
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.DeviceInfo
import unnamed.AppContext as AppContext2
import unnamed.HonorOaIdUtils as HonorOaIdUtils2

/**
 * 设备信息生成器
 */
class DeviceInfoGenerator(
    private val ssoEnabled: Boolean,
    private val repository: RecommendCategoryRepositoryImpl
) {
    /**
     * 生成设备信息对象
     * @return DeviceInfo - 包含设备相关信息的数据对象
     */
    suspend fun generate(): DeviceInfo {
        // 获取 OAID 和 Honor OAID（匿名设备标识符）
        val (oaidString: String?, honorOAID: String?) = if (ssoEnabled) {
            val oaIdInfo = OaidUtils.getOaidInfoForSync()
            // Each identifier is kept only if its info is not undefined, otherwise null. The two
            // lookups are independent, so one can be null while the other is set.
            oaIdInfo.takeIf { !it.isUndefined }
                ?.oaid to HonorOaIdUtils2.getHonorOaIdInfoForSync().takeIf { !it.isUndefined }
                ?.honorOaId
        } else {
            // Without SSO, neither identifier is looked up and both fields are sent as null.
            null to null
        }

        // 构建 DeviceInfo 对象
        return DeviceInfo(
            deviceId = oaidString,
            honorDeviceId = honorOAID,
            deviceVersion = Build.VERSION.RELEASE,
            wxApiVersion = try {
                // 获取微信 API 版本信息
                AppContext2.get().packageManager.getApplicationInfo(
                    "com.tencent.mm",
                    PackageManager.GET_META_DATA
                ).metaData.getInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0).toString()
            } catch (e: Exception) {
                ""
            },
            appId = "638058496",
            supportEmos = FeatureSwitch.getEMUISupportStatus(),
        )
    }
}
