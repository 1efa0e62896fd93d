/*
 * Maps a UniformModel and its links onto the desk fast-app JSON beans. convertFastApp copies icon
 * and launch details into a DeskFastAppEntityImpl and turns each Link into one action through
 * toFastAppAction. That function fills the fields from the parameter block matching the link type
 * and, for type 4, uses buildSdkParams.
 */
package com.hihonor.servicecardcenter.bean.desk

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.Link

/**
 * A missing serviceId or categoryCode becomes an empty string, because the entity requires
 * non-null values. actionlist is always a list, which is empty when the model has no links.
 */
fun UniformModel.convertFastApp(): DeskFastAppEntityImpl {
    val actionList = arrayListOf<DeskFastAppActionJson>()
    linkInfo?.linkList?.forEach {
        actionList.add(it.toFastAppAction())
    }
    return DeskFastAppEntityImpl(
        serviceId = iconInfo?.iconBaseInfo?.serviceId.orEmpty(),
        picIconSmallUrl = iconInfo?.presentInfo?.iconUrl,
        serviceName = iconInfo?.presentInfo?.serviceName,
        brandName = iconInfo?.presentInfo?.brandName,
        categoryId = launchInfo?.extBizInfo?.categoryCode.orEmpty(),
        clickSource = "46",
        clickTime = null,
        actionlist = actionList,
        cornerMarkUrl = iconInfo?.presentInfo?.cornerMarkLargeUrl
    )
}

fun Link.toFastAppAction(): DeskFastAppActionJson {
    var url: String? = null
    var name: String? = null
    var version: String? = null
    var api: String? = null
    var platform: String? = null
    var pkg: String? = null
    var parameters: DeskParametersJson? = null
    // link types: "1" H5, "2" native app, "3" quick app, "4" SDK
    when (linkType?.toString()) {
        "1" -> {
            url = h5Param?.deepLink
            name = h5Param?.appName
        }
        "2" -> {
            url = nativeParam?.deepLink
            name = nativeParam?.appName
            pkg = nativeParam?.pkgName
            version = nativeParam?.minVersionCode
            api = nativeParam?.minAndroidApiLevel
        }
        "3" -> {
            url = quickAppParam?.deepLink
            name = quickAppParam?.appName
            platform = quickAppParam?.minPlatformVersion
            version = quickAppParam?.minVersionCode
            pkg = quickAppParam?.pkgName
        }
        "4" -> {
            // SDK links carry no deep link or app name, only a version, a package and parameters.
            version = sdkParam?.minVersionCode
            pkg = sdkParam?.pkgName
            parameters = buildSdkParams()
        }
    }
    return DeskFastAppActionJson(
        actionType = linkType?.toString(),
        deepLink = url,
        appName = name,
        pkgName = pkg,
        minVersionCode = version,
        minAndroidApiLevel = api,
        minPlatformVersion = platform,
        parameters = parameters?.convertFastAppParameters()
    )
}

fun Link.buildSdkParams(): DeskParametersJson? {
    // The return inside also exits buildSdkParams itself, so null comes back only when sdkParam or
    // its parameters is null.
    sdkParam?.parameters?.also { params ->
        return DeskParametersJson(params.appId, params.type, params.path, params.key)
    }
    return null
}
