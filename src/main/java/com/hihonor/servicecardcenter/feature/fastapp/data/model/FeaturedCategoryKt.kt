@file:JvmName("FeaturedCategoryKt")

package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.Link

/**
 * 由UniformModel构建FeaturedService
 * @receiver UniformModel
 * @return FeaturedService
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
 */
fun buildSkipUrls(linkList: List<Link>?): List<SkipUrl> {
    // A null linkList gives an empty list, never null, and order follows linkList.
    return linkList?.map { it.toSkipUrl() }?.toList() ?: emptyList()
}

/**
 * @receiver Link
 * @return SkipUrl
 */
fun Link.toSkipUrl(): SkipUrl {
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
