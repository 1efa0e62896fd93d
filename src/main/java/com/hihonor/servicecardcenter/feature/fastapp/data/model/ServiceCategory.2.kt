package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.Link

/**
 * Every field is read through safe calls, so a missing nested node leaves only that field null and
 * never fails the mapping; the source model is kept whole as uniformModel.
 */
fun UniformModel.buildFeatureService(): FeaturedService {
    return FeaturedService(
        null,
        algoId = businessInfo?.algoInfo?.algoId,
        algoTraceId = businessInfo?.algoInfo?.algoTraceId,
        brandName = iconInfo?.presentInfo?.brandName,
        brief = iconInfo?.presentInfo?.brief,
        cornerMarkUrl = iconInfo?.presentInfo?.cornerMarkLargeUrl,
        pState = iconInfo?.iconBaseInfo?.pState,
        iconUrl = iconInfo?.presentInfo?.iconUrl,
        serviceId = iconInfo?.iconBaseInfo?.serviceId,
        serviceName = iconInfo?.presentInfo?.serviceName,
        skipUrls = buildSkipUrls(linkInfo?.linkList),
        uniformModel = this
    )
}


/**
 * A null list gives an empty list, never null; otherwise one SkipUrl per link, in the same order.
 */
fun buildSkipUrls(linkList: List<Link>?): List<SkipUrl> {
    return linkList?.map { it.toSkipUrl() }?.toList() ?: listOf()
}

/**
 * linkType is matched by its text, so only "1" to "4" pick a branch; null or any other value still
 * yields a SkipUrl holding just that type.
 */
fun Link.toSkipUrl(): SkipUrl {
    // link跳转类型：1 h5、2 原生app、3 快应用、4 sdk
    return when (linkType?.toString()) {
        "1" -> {
            SkipUrl(
                linkType?.toString(),
                h5Param?.appName,
                h5Param?.deepLink,
                null,
                null,
                null,
                null,
                null
            )
        }
        "2" -> {
            // Native links carry minAndroidApiLevel; quick app links below carry
            // minPlatformVersion instead.
            SkipUrl(
                linkType?.toString(),
                nativeParam?.appName,
                nativeParam?.deepLink,
                nativeParam?.minAndroidApiLevel,
                null,
                nativeParam?.minVersionCode,
                null,
                nativeParam?.pkgName
            )
        }
        "3" -> {
            SkipUrl(
                linkType?.toString(),
                quickAppParam?.appName,
                quickAppParam?.deepLink,
                null,
                quickAppParam?.minPlatformVersion,
                quickAppParam?.minVersionCode,
                null,
                quickAppParam?.pkgName
            )
        }
        "4" -> {
            // SDK links have no app name or deep link; their parameters come from buildSdkParams.
            SkipUrl(
                linkType?.toString(),
                null,
                null,
                null,
                null,
                sdkParam?.minVersionCode,
                buildSdkParams(),
                sdkParam?.pkgName,
            )
        }
        else -> {
            SkipUrl(linkType?.toString(), null, null, null, null, null, null, null)
        }
    }
}

/**
 * Null when sdkParam or its parameters is absent.
 */
fun Link.buildSdkParams(): Parameters? {
    return sdkParam?.parameters?.let { p ->
        Parameters(
            appId = p.appId,
            key = p.key,
            path = p.path,
            type = p.type,
        )
    }
}
