@file:JvmName("FeaturedCategoryKt")

package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.hihonor.servicecardcenter.base.data.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.Link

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
        brandNameInfo = iconInfo?.presentInfo?.brandName,
        cornerMarkLargeUrl = iconInfo?.presentInfo?.cornerMarkLargeUrl,
        iconBaseInfo = iconInfo?.iconBaseInfo?.pState,
        iconPresentInfoUrl = iconInfo?.presentInfo?.iconUrl,
        iconSid = iconInfo?.iconBaseInfo?.serviceId,
        iconServiceNameInfo = iconInfo?.presentInfo?.serviceName,
        skipUrls = buildSkipUrls(linkInfo?.linkList),
        brief =iconInfo?.presentInfo?.brief,
        originalServiceCard = this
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
        Parameters(parameters.appId, parameters.key, parameters.path, linkType=parameters.type)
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
            apiLevel = null,
            rpkVer = null,
            versionCode = null,
            sdkParam = null,
            pkgName = null,
            linkType=regType
        )
        LINK_TYPE_NATIVE -> SkipUrl(
            //APP最小的androidApi版本
            apiLevel        = nativeParam?.minAndroidApiLevel,
            appName = nativeParam?.appName,
            deepLink = nativeParam?.deepLink,
            versionCode = nativeParam?.minVersionCode,
            //包名
            pkgName = nativeParam?.pkgName,
            rpkVer = null,
            sdkParam = null,
            linkType=regType
        )
        LINK_TYPE_QUICK -> SkipUrl(
            // App名称
            appName = quickAppParam?.appName,
            ///Deeplink链接
            deepLink = quickAppParam?.deepLink,
            ///APP最小的rpk版本
            rpkVer = quickAppParam?.minPlatformVersion,
            //APP最小的versionCode
            versionCode = quickAppParam?.minVersionCode,
            //包名
            pkgName  = quickAppParam?.pkgName,
            apiLevel = null,
            sdkParam = null,
            linkType=regType
        )
        // sdkParam is set only when the link's sdkParam has parameters.
        LINK_TYPE_SDK -> SkipUrl(
            //APP最小的versionCode
            versionCode = sdkParam?.minVersionCode,
            //包名
            pkgName  = sdkParam?.pkgName,
            //SDKParam
            sdkParam  = buildSdkParams(),
            appName = null,
            deepLink = null,
            apiLevel = null,
            rpkVer = null,
            linkType=regType
        )

        else -> SkipUrl(
            appName = null,
            deepLink = null,
            apiLevel = null,
            rpkVer = null,
            versionCode = null,
            sdkParam = null,
            pkgName = null,
            linkType=regType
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
