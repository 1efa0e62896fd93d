/*
 * Validates a native jump target before it is launched. The checks run in a fixed order, and the
 * first failure comes back as a Result carrying a ClickErrorCode; a successful Result is returned
 * only if all pass.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.link

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.NativeParam
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils

object NativeLinkCheck {

    fun check(nativeParam: NativeParam?): Result {
        nativeParam ?: return Result(false, ClickErrorCode.PARAM_IS_NULL)

        // A null or empty pkgName skips the install and version checks rather than failing them.
        if (!nativeParam.pkgName.isNullOrEmpty() && !AppUtils.isExistOfPackage(nativeParam.pkgName)) {
            LogUtils.d("click_nativeLinkInfoCheckError: pkg not install: ${nativeParam.pkgName}")
            return Result(false, ClickErrorCode.PKG_NOT_INSTALL)
        }

        // A minVersionCode that is not a number parses to null, so the version check is skipped.
        // "120" against an installed version of 110 fails with VERSION_IS_LOW.
        val minVersion = nativeParam.minVersionCode?.toLongOrNull()
        if (minVersion != null && !nativeParam.pkgName.isNullOrEmpty()) {
            val versionCode = AppUtils.getVersionCode(nativeParam.pkgName)
            if (versionCode < minVersion) {
                LogUtils.d("click_nativeLinkInfoCheckError: pkg version less than minVersion")
                return Result(false, ClickErrorCode.VERSION_IS_LOW)
            }
        }

        if (nativeParam.deepLink.isNullOrEmpty()) {
            LogUtils.d("click_nativeLinkInfoCheckError: deepLink can not be null")
            return Result(false, ClickErrorCode.DEEPLINK_IS_NULL)
        }
        // The deep link must resolve to a handler, checked together with pkgName.
        if (!AppUtils.isUriHasResolve(nativeParam.deepLink, nativeParam.pkgName)) {
            LogUtils.d("click_nativeLinkInfoCheckError: deepLink has no resolve :${nativeParam.deepLink}")
            return Result(false, ClickErrorCode.UNSUPPORTED_DP)
        }
        return Result(true)
    }
}
