@file:JvmName("QuickAppParamJsonKt")

package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.QuickAppParam as QuickAppParams

/**
 * 将 [QuickAppParamJson] 数据传输对象转换为领域模型 [QuickAppParams]。
 */
public fun QuickAppParamJson.toDomainModel(): QuickAppParams =
    QuickAppParams(appName, minPlatformVersion, minVersionCode, deepLink,
        pkgName)
