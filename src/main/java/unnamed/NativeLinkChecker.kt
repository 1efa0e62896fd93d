/*
 * Validates a native jump parameter by running checks in a fixed order and returning at the first
 * one that fails. The order is: parameter present (20022), package installed (1003), installed
 * version at least the minimum (1014), deep link non-empty (20018), deep link resolvable (1004).
 * Last comes one specific deep link, which also needs com.tencent.mm installed on a device that is
 * neither a pad nor landscape. Results returned before that last check carry 12 as their third
 * value, while the last rejection and the success result carry 14 and a null code.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.NativeParam
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import unnamed.ClickResult as ValidationResult

/**
 * Holds no state, so checkNativeLink needs no setup and can be called from anywhere.
 */
object NativeLinkChecker {
    /**
     * 验证原生跳转参数的有效性。
     *
     * @param nativeParam NativeParam 原生参数对象，允许为null。
     * @return ValidationResult 验证结果，包括是否成功及错误码。
     */
    fun checkNativeLink(nativeParam: NativeParam?): ValidationResult {
        // 检查原生参数是否为空，为空则返回错误结果。
        if (nativeParam == null) {
            return ValidationResult(
                false,
                20022,
                12
            )
        }

        // 包名为空时视为通过；否则检查该包是否已安装。
        val packageNull = if (nativeParam.pkgName.isNullOrEmpty()) {
            true
        } else {
            AppUtils.isExistOfPackage(nativeParam.pkgName)
        }

        // 如果包未安装，记录错误信息并返回错误结果。
        if (!packageNull) {
            Logger.d(
                "NativeLinkCheck->",
                "click_nativeLinkInfoCheckError: pkg not install: " + "${nativeParam.pkgName}"
            )
            return ValidationResult(
                false,
                1003,
                12
            )
        }

        // 检查最小版本号是否满足要求。
        val minVersionCode: Long? = nativeParam.minVersionCode?.toLongOrNull()
        // toLongOrNull turns a missing or non-numeric minimum such as "v2" into null, which skips
        // this check; with installed version 5 and minimum "7", 5 < 7 fails with 1014.
        if (minVersionCode != null && !nativeParam.pkgName.isNullOrEmpty() &&
            AppUtils.getVersionCodeByPackageName(nativeParam.pkgName ?: "") < minVersionCode
        ) {
            // 版本号未满足要求，记录错误信息并返回错误结果。
            Logger.d(
                "NativeLinkCheck->",
                "click_nativeLinkInfoCheckError: pkg version less than minVersion"
            )
            return ValidationResult(
                false,
                1014,
                12
            )
        }

        // 检查深链URI是否为空，为空则返回错误结果。
        val uriNull = nativeParam.deepLink.isNullOrEmpty()
        if (uriNull) {
            Logger.d("NativeLinkCheck->", "click_nativeLinkInfoCheckError: deepLink can not be null")
            return ValidationResult(
                false,
                20018,
                12
            )
        }

        // 检查深链URI是否可以被解析。
        val uriResolve = AppUtils.isUriHasResolve(
            nativeParam.deepLink ?: "",
            nativeParam.pkgName
        )

        if (!uriResolve) {
            // 无法解析，记录错误信息并返回错误结果。
            Logger.d(
                "NativeLinkCheck->",
                "click_nativeLinkInfoCheckError: deepLink has no resolve :${nativeParam.deepLink}"
            )
            return ValidationResult(
                false,
                1004,
                12
            )
        }

        // 额外验证：如果深链URI为指定值，则检查微信是否安装及设备类型。
        var overHeight = false
        val nativeParamDeepLink: String? = nativeParam.deepLink
        // The comparison is an exact string match, so any other deep link leaves overHeight false
        // and reaches the success result.
        if ("servicecardcenter://servicecenter.example/wx_game_shelf" == nativeParamDeepLink) {
            val existOfPackage = AppUtils.isExistOfPackage("com.tencent.mm")
            // 如果微信未安装，或者是平板或横屏设备，则不允许跳转。
            overHeight = !existOfPackage || DeviceUtils.isPad() || DeviceUtils.isLandScapeDevice()
        }

        // 不允许跳转时，记录错误信息并返回失败结果。
        if (overHeight) {
            Logger.d("NativeLinkCheck->", "click_nativeLinkInfoCheckError:${nativeParam.deepLink}")
            return ValidationResult(
                false,
                null,
                14
            )
        }

        // 所有验证都通过，返回成功结果。
        return ValidationResult(true, null, 14)
    }
}
