@file:JvmName("FeaturedCategoryKt")

package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.Link

/**
 * 由UniformModel构建FeaturedService
 * @receiver UniformModel
 * @return FeaturedService
 * Every field is read through safe calls, so a missing nested node leaves only that field null and
 * never fails the mapping; the source model is kept whole as uniformModel.
 */
fun UniformModel.buildFeatureService(): FeaturedService {
    // The receiver is kept as originalServiceCard so the source model stays reachable.
    return FeaturedService(
        null,
        algoId = businessInfo?.algoInfo?.algoId,
        algoTraceId = businessInfo?.algoInfo?.algoTraceId,
        brandName = iconInfo?.presentInfo?.brandName,
        cornerMarkUrl = iconInfo?.presentInfo?.cornerMarkLargeUrl,
        pState = iconInfo?.iconBaseInfo?.pState,
        picIconSmallUrl = iconInfo?.presentInfo?.iconUrl,
        serviceId = iconInfo?.iconBaseInfo?.serviceId,
        serviceName = iconInfo?.presentInfo?.serviceName,
        skipUrls = buildSkipUrls(linkInfo?.linkList),
        brief =iconInfo?.presentInfo?.brief,
        uniform = this
    )
}

/**
 * @receiver Link
 * @return Parameters?
 * Null when sdkParam or its parameters is absent.
 */
fun Link.buildSdkParams(): Parameters? {
    val parameters = sdkParam?.parameters
    return if (parameters != null) {
        // Only appId, key, path and type are copied, and linkType takes the parameters' type, not
        // the link's.
        Parameters(parameters.appId, parameters.key, parameters.path, type=parameters.type)
    } else {
        // A link without sdkParam parameters yields no Parameters.
        null
    }
}

/**
 * @param linkList List<Link>?
 * @return List<SkipUrl>
 * A null list gives an empty list, never null; otherwise one SkipUrl per link, in the same order.
 */
fun buildSkipUrls(linkList: List<Link>?): List<SkipUrl> {
    // A null linkList gives an empty list, never null, and order follows linkList.
    return linkList?.map { it.toSkipUrl() }?.toList() ?: emptyList()
}

/**
 * @receiver Link
 * @return SkipUrl
 * linkType is matched by its text, so only "1" to "4" pick a branch; null or any other value still
 * yields a SkipUrl holding just that type.
 */
fun Link.toSkipUrl(): SkipUrl {
    // link跳转类型：1 h5、2 原生app、3 快应用、4 sdk
    //linktype存储
    val regType= linkType?.toString()
    // The string form is matched, so any linkType whose toString is "1" selects H5.
    val type = linkType?.toString()
    // Each branch fills only the fields of its own param group and leaves the rest null. An
    // unknown or null type keeps only linkType.
    return when (type) {
        LINK_TYPE_H5 -> SkipUrl(
            //应用名称
            appName    = h5Param?.appName,
            //deeplink
            deepLink = h5Param?.deepLink,
            minAndroidApiLevel = null,
            minPlatformVersion = null,
            minVersionCode = null,
            parameters = null,
            pkgName = null,
            actionType=regType
        )
        // Native links carry minAndroidApiLevel; quick app links below carry
        // minPlatformVersion instead.
        LINK_TYPE_NATIVE -> SkipUrl(
            //APP最小的androidApi版本
            minAndroidApiLevel        = nativeParam?.minAndroidApiLevel,
            appName = nativeParam?.appName,
            deepLink = nativeParam?.deepLink,
            minVersionCode = nativeParam?.minVersionCode,
            //包名
            pkgName = nativeParam?.pkgName,
            minPlatformVersion = null,
            parameters = null,
            actionType=regType
        )
        LINK_TYPE_QUICK -> SkipUrl(
            // App名称
            appName = quickAppParam?.appName,
            ///Deeplink链接
            deepLink = quickAppParam?.deepLink,
            ///APP最小的rpk版本
            minPlatformVersion = quickAppParam?.minPlatformVersion,
            //APP最小的versionCode
            minVersionCode = quickAppParam?.minVersionCode,
            //包名
            pkgName  = quickAppParam?.pkgName,
            minAndroidApiLevel = null,
            parameters = null,
            actionType=regType
        )
        // sdkParam is set only when the link's sdkParam has parameters.
        // SDK links have no app name or deep link; their parameters come from buildSdkParams.
        LINK_TYPE_SDK -> SkipUrl(
            //APP最小的versionCode
            minVersionCode = sdkParam?.minVersionCode,
            //包名
            pkgName  = sdkParam?.pkgName,
            //SDKParam
            parameters  = buildSdkParams(),
            appName = null,
            deepLink = null,
            minAndroidApiLevel = null,
            minPlatformVersion = null,
            actionType=regType
        )

        else -> SkipUrl(
            appName = null,
            deepLink = null,
            minAndroidApiLevel = null,
            minPlatformVersion = null,
            minVersionCode = null,
            parameters = null,
            pkgName = null,
            actionType=regType
        )
    }
}

/**
 * Codes matched against linkType's string form in toSkipUrl.
 */
private const val LINK_TYPE_H5 = "1"
private const val LINK_TYPE_NATIVE = "2"
private const val LINK_TYPE_QUICK = "3"
private const val LINK_TYPE_SDK = "4"
